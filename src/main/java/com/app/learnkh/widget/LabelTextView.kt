/*
 * A text view that sets its typeface to the Font.NOTO_COND_BOLD face and its text color to white,
 * whichever constructor creates it.
 */
package com.app.learnkh.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.app.learnkh.common.Font

class LabelTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        applyCustomShape(context)
        applyCustomFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCustomShape(context)
        applyCustomFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyCustomShape(context)
        applyCustomFont(context)
    }

    /**
     * This runs after the super constructor has applied the XML attributes, so white overrides any
     * textColor set in a layout.
     */
    private fun applyCustomFont(context: Context) {
        val tf = Font.getTypeface(Font.NOTO_COND_BOLD, context)
        typeface = tf
        setTextColor(Color.WHITE)
    }

    private fun applyCustomShape(context: Context) {

    }
}
