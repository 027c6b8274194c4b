/*
 * Covers the profile totals, using rows written straight into the LearnKH database. It also covers
 * the about page's version text, ProblemDialog's title and description, and SharedData's round
 * trip of a string.
 */
package com.app.learnkh

import android.content.Context
import android.widget.TextView
import androidx.room.Room
import com.app.learnkh.database.LearnKHDatabase
import com.app.learnkh.database.Score
import com.app.learnkh.tools.SharedData
import com.app.learnkh.ui.fragments.AboutFragment
import com.app.learnkh.ui.fragments.HomeFragment
import com.app.learnkh.ui.fragments.ProfileFragment
import com.app.learnkh.widget.ProblemDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileAboutTest {
    private fun text(view: Any) = (view as TextView).text.toString()

    @Test
    fun profileTotalsTheSavedScores() {
        val app = startApp()
        app.click(R.id.btnProfile)
        assertTrue(app.page() is ProfileFragment)
        // With nothing saved yet, both totals read 0.
        assertEquals("0", text(app.view(R.id.scoreTextView)))
        assertEquals("0", text(app.view(R.id.levelTextView)))
        app.click(R.id.closeButton)
        assertTrue(app.page() is HomeFragment)

        // Opens its own handle on the database name the profile page builds, so rows inserted here
        // are seen the next time the page opens.
        val dao = Room.databaseBuilder(app, LearnKHDatabase::class.java, "LearnKH")
            .allowMainThreadQueries().build().learnKHDao()
        dao.insert(Score(section = "KH_NUMBER", resourceId = 40, time = 20, score = 2))
        dao.insert(Score(section = "KH_VOWELS", resourceId = 501, time = 9, score = 3))
        // The OTHER row is outside the counted sections, so the totals become 2 plus 3 stars over
        // 2 letters.
        dao.insert(Score(section = "OTHER", resourceId = 1, time = 9, score = 3))
        app.click(R.id.btnProfile)
        assertEquals("5", text(app.view(R.id.scoreTextView)))
        assertEquals("2", text(app.view(R.id.levelTextView)))
    }

    @Test
    fun aboutShowsTheVersion() {
        val app = startApp()
        app.click(R.id.btnAbout)
        assertTrue(app.page() is AboutFragment)
        assertEquals("1.0", text(app.view(R.id.txtAppVersion)))
        app.click(R.id.closeButton)
        assertTrue(app.page() is HomeFragment)
    }

    @Test
    fun problemDialogShowsItsTexts() {
        val dialog = ProblemDialog(startApp())
        dialog.setTitle("No sound")
        dialog.setDescription("Turn the sound on in settings.")
        dialog.show()
        assertTrue(dialog.isShowing)
        assertEquals("No sound", text(dialog.findViewById(R.id.title_text_view)))
        assertEquals("Turn the sound on in settings.", text(dialog.findViewById(R.id.description_text_view)))
    }

    @Test
    fun sharedDataGivesBackWhatWasSet() {
        val context = RuntimeEnvironment.getApplication()
        // A Khmer value checks that non-ASCII text comes back unchanged.
        SharedData.set(context, "name", "សួស្តី", Context.MODE_PRIVATE)
        assertEquals("សួស្តី", SharedData.get(context, "name", Context.MODE_PRIVATE))
        // A key that was never set reads back as an empty string.
        assertEquals("", SharedData.get(context, "never set", Context.MODE_PRIVATE))
    }
}
