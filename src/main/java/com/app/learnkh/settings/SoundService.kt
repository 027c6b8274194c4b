/*
 * Keeps one looping background player alive while the service runs: onStartCommand creates and
 * starts it, and onDestroy stops, releases and clears it.
 */
package com.app.learnkh.settings

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import com.app.learnkh.common.SoundUtil

/**
 * Plays the background sound, looping, for as long as the service runs.
 */
class SoundService : Service() {
    private var player: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Repeated start commands reuse the existing player, so the sound never plays twice over;
        // if playAssetSound gives null, a later start tries again.
        if (player == null) {
            player = SoundUtil.playAssetSound(this, BACKGROUND_SOUND)?.apply {
                isLooping = true
                start()
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        player?.apply {
            stop()
            release()
        }
        player = null
        super.onDestroy()
    }

    companion object {
        private const val BACKGROUND_SOUND = "sound/background.mp3"
    }
}
