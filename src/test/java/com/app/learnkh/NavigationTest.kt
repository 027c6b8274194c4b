/*
 * Checks that back presses leave the write section one page at a time, from tracing through
 * settings back to home and then out of the app. The banner is hidden on the tracing page and
 * shown again elsewhere. The listen consonants, which have no ad, open straight away.
 */
package com.app.learnkh

import android.view.View
import android.widget.GridView
import com.app.learnkh.ui.fragments.HomeFragment
import com.app.learnkh.ui.fragments.LettersFragment
import com.app.learnkh.ui.fragments.ListenFragment
import com.app.learnkh.ui.fragments.SettingsFragment
import com.app.learnkh.ui.fragments.TracingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Test
    fun backReturnsPageByPageAndTheBannerFollows() {
        val app = startApp()
        val banner = app.findViewById<View>(R.id.rlAdsWrapper)
        fun back() {
            app.onBackPressed()
            idle()
        }
        app.click(R.id.btnLearnToWrite)
        app.click(R.id.khVowels)
        app.click(R.id.btnLetter)
        assertTrue(app.page() is TracingFragment)
        assertEquals(View.GONE, banner.visibility)
        app.click(R.id.ivHideAds)
        // The tracing page's own rlAdsWrapper, looked up inside that page, stays gone after
        // ivHideAds is clicked.
        assertEquals(View.GONE, app.view(R.id.rlAdsWrapper).visibility)

        app.click(R.id.btnTracSetting)
        assertTrue(app.page() is SettingsFragment)
        assertEquals(View.VISIBLE, banner.visibility)
        back()
        assertTrue(app.page() is TracingFragment)
        assertEquals(View.GONE, banner.visibility)
        back()
        assertTrue(app.page() is LettersFragment)
        assertEquals(View.VISIBLE, banner.visibility)
        back()
        // Back from the letter list still shows the section choice on home. The next back hides
        // it, and only the last back finishes the activity.
        assertEquals(View.VISIBLE, app.view(R.id.khVowels).visibility)
        back()
        assertTrue(app.page() is HomeFragment)
        assertEquals(View.GONE, app.view(R.id.khVowels).visibility)
        assertFalse(app.isFinishing)
        back()
        assertTrue(app.isFinishing)
    }

    @Test
    fun sectionWithNoAdOpensAtOnce() {
        val app = startApp()
        app.click(R.id.btnLearnToListen)
        app.click(R.id.khConsonant)
        assertTrue(app.page() is ListenFragment)
        assertEquals(View.GONE, app.findViewById<View>(R.id.rlAdsWrapper).visibility)
        assertEquals(33, (app.view(R.id.gvLetterList) as GridView).adapter.count)
    }
}
