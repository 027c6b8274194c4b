/*
 * A SwitchCompat subclass whose three constructors only pass their arguments on, adding no
 * behaviour of its own.
 */
package com.app.learnkh.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The settings screen's toggle.
 */
class Switch : SwitchCompat {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
