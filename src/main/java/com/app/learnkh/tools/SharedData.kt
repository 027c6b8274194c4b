/*
 * Stores and reads string values in the "komar_game" shared preferences file, Base64-encoding each
 * value on write and decoding it on read, so callers deal only in plain strings.
 */
package com.app.learnkh.tools

import android.content.Context
import android.util.Base64

object SharedData {
    fun set(context: Context, key: String?, value: String, mode: Int) {
        val prefs = context.getSharedPreferences("komar_game", mode)
        val editor = prefs.edit()
        editor.putString(
            key,
            Base64.encodeToString(
                value.toByteArray(),
                Base64.DEFAULT
            )
        )
        editor.apply()
    }

    fun get(context: Context, key: String?, mode: Int): String {
        val prefs = context.getSharedPreferences("komar_game", mode)
        // A missing key falls back to an encoded empty string, so decoding returns an empty result
        // rather than a null.
        return String(Base64.decode(prefs.getString(key, Base64.encodeToString("".toByteArray(), Base64.DEFAULT)), Base64.DEFAULT))
    }
}
