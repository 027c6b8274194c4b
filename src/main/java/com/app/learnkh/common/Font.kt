/*
 * Loads Typefaces from asset paths and keeps each one in a Hashtable keyed by its path, so later
 * calls for the same path reuse the loaded Typeface.
 */
package com.app.learnkh.common

import android.content.Context
import android.graphics.Typeface
import java.util.Hashtable

/**
 * This class defines a font map
 * Note: fonts are directly under the '/assets/fonts' folder
 */
object Font {
    var NOTO_COND_BOLD = "fonts/NotoSerifKhmerCondensedBold.ttf"
    var NOTO_SEMI_BOLD = "fonts/NotoSerifKhmerSemiCondensedBold.ttf"
    var NOTO_SEMI_MEDIUM = "fonts/NotoSerifKhmerSemiCondensedMedium.ttf"

    private val fontCache = Hashtable<String,Typeface>()

    fun getTypeface(name: String, context: Context): Typeface? {
        var tf: Typeface? = fontCache[name]
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.assets, name)
            } catch (e: Exception) {
                // A failed load returns null and is not cached, so the next call with that name
                // tries again.
                return null
            }
            fontCache[name] = tf
        }
        return tf
    }
}
