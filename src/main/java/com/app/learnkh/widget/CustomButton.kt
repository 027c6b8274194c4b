/*
 * A button that sets its typeface to Font's NOTO_SEMI_MEDIUM face in init, whichever of the three
 * constructors a layout or code calls.
 */
package com.app.learnkh.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.app.learnkh.common.Font

class CustomButton : AppCompatButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        typeface = Font.getTypeface(Font.NOTO_SEMI_MEDIUM, context)
    }
}
