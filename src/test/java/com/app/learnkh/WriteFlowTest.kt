/*
 * Drives the write section: opening sections and letters from the grid, and tracing a letter with
 * touch events over its guide points. It checks the star verdict, the Room row the trace saves and
 * how the grid then shows it. It also checks the previous, next, restart, settings and home
 * buttons on the tracing page.
 */
package com.app.learnkh

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.room.Room
import com.app.khtracinglib.view.TracingLetterView
import com.app.learnkh.database.LearnKHDatabase
import com.app.learnkh.ui.activities.MainActivity
import com.app.learnkh.ui.fragments.HomeFragment
import com.app.learnkh.ui.fragments.LettersFragment
import com.app.learnkh.ui.fragments.SettingsFragment
import com.app.learnkh.ui.fragments.TracingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class WriteFlowTest {
    private fun openVowels(): MainActivity {
        val app = startApp()
        app.click(R.id.btnLearnToWrite)
        app.click(R.id.khVowels)
        return app
    }

    private fun MainActivity.grid() = view(R.id.griview) as GridView

    private fun MainActivity.openLetter(position: Int) {
        val grid = grid()
        grid.adapter.getView(position, null, grid).findViewById<View>(R.id.btnLetter).performClick()
        idle()
    }

    /** Passes over the stand-in view's guide points in order, after [seconds] on the clock. */
    private fun MainActivity.traceAfter(seconds: Long) {
        // Idling first lets the tracing page's clock reach the wanted time before the trace
        // finishes it.
        idleFor(seconds * 1000)
        val view = view(R.id.letterTrace) as TracingLetterView
        val time = SystemClock.uptimeMillis()
        // Five touches go at one sixth to five sixths of the width, alternating 40% and 60% of the
        // height, which is where the tracing view puts its five points. The first touch is a down
        // and the rest are moves.
        for (i in 0 until 5) {
            val x = view.width * (i + 1f) / 6
            val y = view.height * if (i % 2 == 0) 0.4f else 0.6f
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }

    private fun MainActivity.verdict() = (view(R.id.tvValuate) as TextView).text.toString()

    private fun MainActivity.position() = page().requireArguments().getInt("position")

    @Test
    fun tracingALetterScoresSavesAndShowsItsStars() {
        val app = startApp()
        app.click(R.id.btnLearnToWrite)
        for (id in listOf(R.id.khConsonant, R.id.khConsonant1, R.id.khVowels, R.id.khNumber)) {
            assertEquals(View.VISIBLE, app.view(id).visibility)
        }
        app.click(R.id.khConsonant1)
        // The second consonant section only shows the coming-soon alert.
        assertEquals(app.getString(R.string.coming_soon), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        app.click(R.id.khVowels)
        assertTrue(app.page() is LettersFragment)
        assertEquals(23, app.grid().adapter.count)
        assertEquals("Vowels", (app.view(R.id.panel_title) as TextView).text)

        app.openLetter(4)
        assertTrue(app.page() is TracingFragment)
        idleFor(3000)
        // Three idle seconds show as 00:00:03, whole seconds written as hours, minutes and
        // seconds.
        assertEquals("00:00:03", (app.view(R.id.timeStatusText) as TextView).text)

        // Three seconds already passed plus five more make 8, inside the 15-second limit for three
        // stars.
        app.traceAfter(5)
        assertEquals(app.getString(R.string.win_stars_3), app.verdict())
        assertEquals(R.drawable.win_stars_3, shadowOf((app.view(R.id.ivStars) as ImageView).drawable).createdFromResId)

        fun starsShown(): Int {
            assertTrue(app.page() is LettersFragment)
            val grid = app.grid()
            return shadowOf(grid.adapter.getView(4, null, grid).findViewById<ImageView>(R.id.iv_stars).drawable).createdFromResId
        }
        // The menu button returns to the letter list, whose row 4 now shows the three-star image.
        app.click(R.id.btnTracMenu)
        assertEquals(R.drawable.win_stars_3, starsShown())
        // Back twice shows again the list that the letter was opened from: its stars are new too.
        repeat(2) { app.onBackPressed(); idle() }
        assertEquals(R.drawable.win_stars_3, starsShown())
    }

    @Test
    fun starsFollowTheTimeTakenAndTracingAgainUpdatesTheRow() {
        val app = openVowels()
        app.openLetter(0)
        val dao = Room.databaseBuilder(app, LearnKHDatabase::class.java, "LearnKH")
            .allowMainThreadQueries().build().learnKHDao()
        // Each pair is the seconds taken and the stars expected, on both sides of each limit. 15 s
        // still gets 3 stars and 16 s gets 2, 35 s gets 2 and 36 s gets 1, 60 s gets 1 and 61 s
        // gets 0.
        val verdicts = listOf(15L to 3, 16L to 2, 35L to 2, 36L to 1, 60L to 1, 61L to 0)
        for ((seconds, stars) in verdicts) {
            // Restarting before each trace resets the clock, so the saved time equals the idled
            // seconds.
            app.click(R.id.btnTracRestart)
            app.traceAfter(seconds)
            assertEquals(app.getString(app.resources.getIdentifier("win_stars_$stars", "string", app.packageName)), app.verdict())
            // Vowel position 0 is saved under resource id 501. Each new trace updates that single
            // row with the latest stars and time, while recallAt stays 1.
            val rows = dao.findExist("KH_VOWELS", 501)
            assertEquals(1, rows.size)
            assertEquals(stars, rows[0].score)
            assertEquals(seconds.toInt(), rows[0].time)
            assertEquals(1, rows[0].recallAt)
        }
    }

    @Test
    fun buttonsGoRoundTheSectionAndLeaveTheScreen() {
        val app = openVowels()
        app.openLetter(0)
        app.click(R.id.btnTracPrevious)
        // Previous from the first of 23 vowels wraps to position 22, and Next from there wraps
        // back to 0.
        assertEquals(22, app.position())
        app.click(R.id.btnTracNext)
        assertEquals(0, app.position())
        app.click(R.id.btnTracNext)
        assertEquals(1, app.position())
        app.click(R.id.btnTracRestart)
        assertEquals(1, app.position())
        app.click(R.id.btnTracSetting)
        assertTrue(app.page() is SettingsFragment)

        app.onBackPressed()
        idle()
        app.click(R.id.btnTracHome)
        assertTrue(app.page() is HomeFragment)
    }
}
