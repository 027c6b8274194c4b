package com.app.learnkh.common

import android.content.Context
import android.media.MediaPlayer

object SoundUtil {
    /**
     * Load a sound file from Asset folder and prepare it for playback.
     *
     * @param context Context Activity Context
     * @param soundFileName String The sound file name
     * @return MediaPlayer? Return a MediaPlayer Object if success, otherwise, null is returned.
     */
    fun playAssetSound(context:Context,soundFileName:String):MediaPlayer?{
        val mp = MediaPlayer()
        try {
            val afd = context.assets.openFd(soundFileName)
            // Offset and length select this asset's bytes within the descriptor.
            afd.use { mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length) }
            mp.prepare()
            mp.setVolume(1f, 1f)
            mp.isLooping = false

            return mp
        } catch (t: Exception) {
            t.printStackTrace()
            mp.release()
            return null
        }
    }
}
