package com.app.learnkh.model

import java.io.Serializable

/**
 * The user's settings, written to the settings file by SettingsHelper with Java serialization.
 * Everything is on by default.
 */
class Settings(
    var isSoundsOn: Boolean = true,
    var isMusicOn: Boolean = true,
    var isHintsOn: Boolean = true,
    var isKhmerLanguage: Boolean = true
) : Serializable
