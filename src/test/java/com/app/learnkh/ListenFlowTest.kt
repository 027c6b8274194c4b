/*
 * Drives the numbers listen page with every MediaPlayer shadowed. Each player created is recorded,
 * and its data source is named after the asset whose bytes it opened, so a test can tell which
 * sound is playing. The tests check the prefix-then-letter order and the picking, restart, next
 * and previous buttons with wrap-around. They also check the menu, settings and home buttons.
 */
package com.app.learnkh

import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.khtracinglib.view.TracingLetterView
import com.app.learnkh.ui.activities.MainActivity
import com.app.learnkh.ui.fragments.LettersFragment
import com.app.learnkh.ui.fragments.ListenFragment
import com.app.learnkh.ui.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class ListenFlowTest {
    private val players = mutableListOf<ShadowMediaPlayer>()

    /** Every sound plays for 100 ms; a player's data source is named by the asset it opened. */
    @Before
    fun registerSounds() {
        val assets = File("src/main/assets")
        // Every asset file is read once up front, as its bytes paired with its path relative to
        // the assets folder.
        val sounds = assets.walk().filter { it.isFile }.map { it.readBytes() to it.relativeTo(assets).path }.toList()
        // When a player opens a file descriptor, the bytes at its offset are compared with each
        // asset in turn, and the first match gives the name. If nothing matches, first throws.
        DataSource.setFileDescriptorTransform { fd, offset ->
            val channel = FileInputStream(fd).channel
            sounds.first { (bytes, _) ->
                val read = ByteBuffer.allocate(bytes.size)
                channel.read(read, offset)
                read.array().contentEquals(bytes)
            }.second
        }
        // A 100 ms duration lets idleFor carry each sound to its completion.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
    }

    private fun started() =
        players.filter { it.state == ShadowMediaPlayer.State.STARTED }.map { it.dataSource }

    private fun sound(name: String) = DataSource.toDataSource("sound/numbers/$name.mp3")

    /** The prefix plays first, and the letter's own sound once it completes. */
    private fun assertPlays(letter: String) {
        assertEquals(listOf(sound("prefix")), started())
        // 150 ms is past the prefix's 100 ms, so its completion has already started the letter.
        // The 100 ms after that lets the letter finish before the next step.
        idleFor(150)
        assertEquals(listOf(sound(letter)), started())
        idleFor(100)
    }

    private fun openNumbers(): MainActivity {
        val app = startApp()
        app.click(R.id.btnLearnToListen)
        app.click(R.id.khNumber)
        return app
    }

    @Test
    fun numbersShowAndPlayInTurn() {
        val app = openNumbers()
        assertTrue(app.page() is ListenFragment)
        val grid = app.view(R.id.gvLetterList) as GridView
        assertEquals(20, grid.adapter.count)
        val wrap = app.view(R.id.llLetterTraceWrap) as LinearLayout
        assertEquals(1, wrap.childCount)
        assertTrue(wrap.getChildAt(0) is TracingLetterView)
        assertPlays("០")

        // Position 12 is picked through the adapter's own view for that row, as a tap on the grid
        // cell would.
        grid.adapter.getView(12, null, grid).findViewById<TextView>(R.id.btnLetter).performClick()
        assertPlays("១២")
        app.click(R.id.btnRestart)
        assertPlays("១២")

        app.click(R.id.btnMenu)
        assertTrue(app.page() is LettersFragment)
        assertEquals("Numbers", (app.view(R.id.panel_title) as TextView).text)
        app.onBackPressed()
        idle()
        app.click(R.id.btnSetting)
        assertTrue(app.page() is SettingsFragment)
        app.onBackPressed()
        idle()

        app.click(R.id.btnHome)
        // Home starts MainActivity afresh and finishes this one, rather than popping pages.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(app.isFinishing)
    }

    @Test
    fun nextAndPreviousGoRoundTheEnds() {
        val app = openNumbers()
        // 250 ms lets the opening prefix and letter sound finish. Previous from position 0 then
        // wraps to the last number, and Next wraps back to 0.
        idleFor(250)
        app.click(R.id.btnPrevious)
        assertPlays("១៩")
        app.click(R.id.btnNext)
        assertPlays("០")
        app.click(R.id.btnNext)
        assertPlays("១")
    }
}
