package com.app.learnkh.tools

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts up on the main thread: every [interval] seconds onCount gets the seconds elapsed, and
 * once [duration] seconds have passed onFinish is called.
 */
abstract class CountUpTimer(private val duration: Int, private val interval: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var startTime = 0L
    private var count = 0

    private val tick = object : Runnable {
        override fun run() {
            count += interval
            onCount(count)
            if (count >= duration) {
                onFinish()
            } else {
                // Timed from the start, so late ticks don't add up.
                handler.postAtTime(this, startTime + (count + interval) * 1000L)
            }
        }
    }

    abstract fun onCount(count: Int)

    abstract fun onFinish()

    fun start() {
        cancel()
        count = 0
        startTime = SystemClock.uptimeMillis()
        handler.postAtTime(tick, startTime + interval * 1000L)
    }

    fun cancel() {
        handler.removeCallbacks(tick)
    }
}
