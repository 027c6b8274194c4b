package com.app.learnkh.tools

import android.os.Handler
import android.os.Looper

/**
 * Counts up on the main thread: every [interval] seconds onCount gets the seconds elapsed, and
 * once [duration] seconds have passed onFinish is called.
 */
abstract class CountUpTimer(private val duration: Int, private val interval: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var count = 0

    private val tick = object : Runnable {
        override fun run() {
            count += interval
            onCount(count)
            if (count >= duration) {
                onFinish()
            } else {
                handler.postDelayed(this, interval * 1000L)
            }
        }
    }

    abstract fun onCount(count: Int)

    abstract fun onFinish()

    fun start() {
        cancel()
        count = 0
        handler.postDelayed(tick, interval * 1000L)
    }

    fun cancel() {
        handler.removeCallbacks(tick)
    }
}
