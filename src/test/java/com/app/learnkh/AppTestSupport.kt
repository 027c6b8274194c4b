package com.app.learnkh

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.app.learnkh.ui.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app as Android would: MainActivity created, started and resumed. */
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The page the app shows now: the navigation host's primary fragment. */
fun MainActivity.page(): Fragment =
    supportFragmentManager.findFragmentById(R.id.fcvMain)!!.childFragmentManager.primaryNavigationFragment!!

fun MainActivity.view(id: Int): View = page().requireView().findViewById(id)

fun MainActivity.click(id: Int) {
    view(id).performClick()
    idle()
}
