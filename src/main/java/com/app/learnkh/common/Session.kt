package com.app.learnkh.common

import com.app.learnkh.model.Settings

/**
 * Process-wide state: the settings in use and the helper that loads and saves them, set up by
 * MainActivity when it starts, and the display size.
 */
object Session {
    var currentSettings: Settings? = null
    var settingsHelper: SettingsHelper? = null
    var SCREEN_WIDTH = 0
    var SCREEN_HEIGHT = 0
}
