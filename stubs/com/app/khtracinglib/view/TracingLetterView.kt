// Stand-in for the tracing library's TracingLetterView, which is not served. The letters' stroke
// data is the library's and can't be had, so every letter is traced on one plain shape: a row of
// guide points across the view, to be passed over in order.
package com.app.khtracinglib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.min

class TracingLetterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface TracingListener {
        fun onFinish()
        fun onTracing(x: Float, y: Float)
    }

    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 12f
    }
    private val stroke = Path()
    private var letterChar = 0
    private var instructMode = false
    private var listener: TracingListener? = null
    private var nextPoint = 0

    /** Starts a new trace of the given letter. */
    fun setLetterChar(letterChar: Int) {
        this.letterChar = letterChar
        stroke.reset()
        nextPoint = 0
        invalidate()
    }

    fun setPointColor(color: Int) {
        pointPaint.color = color
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    /** In instruct mode the next point to touch is marked. */
    fun setInstructMode(instructMode: Boolean) {
        this.instructMode = instructMode
        invalidate()
    }

    fun setTracingListener(listener: TracingListener) {
        this.listener = listener
    }

    private fun pointX(index: Int) = width * (index + 1f) / (POINTS + 1)

    private fun pointY(index: Int) = height * if (index % 2 == 0) 0.4f else 0.6f

    private fun radius() = min(width, height) / 12f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(stroke, strokePaint)
        for (index in 0 until POINTS) {
            canvas.drawCircle(pointX(index), pointY(index), radius() / 2, pointPaint)
        }
        if (instructMode && nextPoint < POINTS) {
            canvas.drawCircle(pointX(nextPoint), pointY(nextPoint), radius(), strokePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (nextPoint == POINTS) {
            return true
        }
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> stroke.moveTo(x, y)
            MotionEvent.ACTION_MOVE -> stroke.lineTo(x, y)
            else -> return true
        }
        listener?.onTracing(x, y)
        if (hypot(x - pointX(nextPoint), y - pointY(nextPoint)) <= radius()) {
            nextPoint++
            if (nextPoint == POINTS) {
                listener?.onFinish()
            }
        }
        invalidate()
        return true
    }

    companion object {
        private const val POINTS = 5
    }
}
