/*
 * Checks a cold start under Robolectric: the home page with its five buttons and a hidden section
 * list, a written settings file, and a banner that the hide button closes. It also checks that
 * settings saved to that file are read back on the next start.
 */
package com.app.learnkh

import android.view.View
import com.app.learnkh.common.Session
import com.app.learnkh.model.Settings
import com.app.learnkh.ui.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startShowsHomeKeepsSettingsAndHidesBanner() {
        val app = startApp()
        assertTrue(app.page() is HomeFragment)
        for (id in listOf(R.id.btnLearnToWrite, R.id.btnLearnToListen, R.id.btnProfile, R.id.btnSetting, R.id.btnAbout)) {
            assertEquals(View.VISIBLE, app.view(id).visibility)
        }
        assertEquals(View.GONE, app.view(R.id.khVowels).visibility)
        assertTrue(app.getFileStreamPath("settingsFile").exists())

        val banner = app.findViewById<View>(R.id.rlAdsWrapper)
        assertEquals(View.VISIBLE, banner.visibility)
        app.findViewById<View>(R.id.ivHideAds).performClick()
        assertEquals(View.GONE, banner.visibility)

        // Only music is turned off, and the session is cleared before restarting. Reading back
        // music off but sounds on therefore shows that the saved file, not the defaults, was
        // loaded.
        Session.currentSettings = Settings(isMusicOn = false)
        Session.settingsHelper!!.saveSettings()
        Session.currentSettings = null
        startApp()
        assertFalse(Session.currentSettings!!.isMusicOn)
        assertTrue(Session.currentSettings!!.isSoundsOn)
    }
}
