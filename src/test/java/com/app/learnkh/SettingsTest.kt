/*
 * Checks the settings page: each switch starts from the saved settings, and each click is written
 * back to the settings file. The sound switch stops or starts SoundService, and the Khmer switch
 * changes the default locale. Hints change the tracing view's marks, and SoundService loops one
 * player until it is destroyed.
 */
package com.app.learnkh

import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.widget.CompoundButton
import com.app.khtracinglib.view.TracingLetterView
import com.app.learnkh.common.Session
import com.app.learnkh.common.SettingsHelper
import com.app.learnkh.model.Settings
import com.app.learnkh.settings.SoundService
import com.app.learnkh.ui.activities.MainActivity
import com.app.learnkh.ui.fragments.HomeFragment
import com.app.learnkh.ui.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Saving through a new SettingsHelper before starting puts the given settings in the file, so
     * the start reads them back instead of the defaults.
     */
    private fun startWith(settings: Settings): MainActivity {
        Session.currentSettings = settings
        SettingsHelper(RuntimeEnvironment.getApplication()).saveSettings()
        return startApp()
    }

    private fun MainActivity.switch(id: Int) = view(id) as CompoundButton

    /**
     * Clears the session and reloads through the helper MainActivity made, so the result comes
     * only from what was last written to the file.
     */
    private fun saved(): Settings {
        Session.currentSettings = null
        Session.settingsHelper!!.loadSettings()
        return Session.currentSettings!!
    }

    private val soundService = ComponentName(RuntimeEnvironment.getApplication(), SoundService::class.java)

    @Test
    fun switchesShowKeepAndApplyTheSettings() {
        // Music and hints start off while sound and Khmer keep their default on, so each switch's
        // checked state is told apart from the others.
        val app = startWith(Settings(isMusicOn = false, isHintsOn = false))
        app.click(R.id.btnSetting)
        assertTrue(app.page() is SettingsFragment)
        assertTrue(app.switch(R.id.soundSwitch).isChecked)
        assertFalse(app.switch(R.id.musicSwitch).isChecked)
        assertFalse(app.switch(R.id.instructionSwitch).isChecked)
        assertTrue(app.switch(R.id.khmerLanguageSwitch).isChecked)

        app.switch(R.id.musicSwitch).performClick()
        assertTrue(saved().isMusicOn)
        app.switch(R.id.instructionSwitch).performClick()
        assertTrue(saved().isHintsOn)

        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        app.switch(R.id.soundSwitch).performClick()
        assertFalse(saved().isSoundsOn)
        assertEquals(soundService, shadowApp.nextStoppedService.component)
        // Clearing the started services makes the SoundService start seen next come from the
        // second click, not from the app's start.
        shadowApp.clearStartedServices()
        app.switch(R.id.soundSwitch).performClick()
        assertTrue(saved().isSoundsOn)
        assertEquals(soundService, shadowApp.nextStartedService.component)

        app.switch(R.id.khmerLanguageSwitch).performClick()
        assertFalse(saved().isKhmerLanguage)
        // Turning Khmer off sets the default locale to English, and turning it on again sets it to
        // km.
        assertEquals("en", Locale.getDefault().language)
        app.switch(R.id.khmerLanguageSwitch).performClick()
        assertEquals("km", Locale.getDefault().language)

        app.click(R.id.closeButton)
        assertTrue(app.page() is HomeFragment)
    }

    @Test
    fun soundOffAtStartStopsTheService() {
        startWith(Settings(isSoundsOn = false))
        assertEquals(soundService, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component)
    }

    /** With hints on, the tracing view marks the next point: one circle more than the points. */
    @Test
    fun hintsDecideTheTracingInstructMode() {
        // The same walk to the first number's tracing page runs with hints on and then off,
        // counting the circles drawn onto a bitmap canvas.
        val circles = listOf(true, false).map { hints ->
            val app = startWith(Settings(isHintsOn = hints))
            app.click(R.id.btnLearnToWrite)
            app.click(R.id.khNumber)
            app.click(R.id.btnLetter)
            val view = app.view(R.id.letterTrace) as TracingLetterView
            val canvas = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
            view.draw(canvas)
            shadowOf(canvas).circlePaintHistoryCount
        }
        assertEquals(circles[1] + 1, circles[0])
    }

    @Test
    fun soundServiceLoopsTheBackgroundSoundUntilDestroyed() {
        // A 1000 ms media duration keeps the shadowed player playing while it is checked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        // startCommand runs onStartCommand once, so exactly one player is expected.
        val service = Robolectric.buildService(SoundService::class.java).create().startCommand(0, 1)
        assertEquals(1, players.size)
        assertTrue(players[0].isPlaying)
        assertTrue(players[0].isLooping)
        service.destroy()
        // END is the shadow state after release, showing that onDestroy released the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[0]).state)
    }
}
