/*
 * A text view that applies Font's NOTO_SEMI_BOLD typeface in its init block, which runs after
 * whichever of the three constructors hands its arguments to AppCompatTextView.
 */
package com.app.learnkh.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.app.learnkh.common.Font

/**
 * The title of a screen's panel.
 */
class WindowTitle : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        typeface = Font.getTypeface(Font.NOTO_SEMI_BOLD, context)
    }
}
