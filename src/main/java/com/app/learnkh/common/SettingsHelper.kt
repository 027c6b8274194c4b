/*
 * Keeps Session.currentSettings in step with a private file through Java object serialization.
 * loadSettings replaces the session value with the stored object, saveSettings writes the current
 * one, and newSettings resets it to a default Settings. settingsExists checks whether the file can
 * be opened. Read and write errors are printed and swallowed, so a failed load leaves the session
 * value unchanged.
 */
package com.app.learnkh.common

import android.content.Context
import com.app.learnkh.model.Settings
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class SettingsHelper(private val context: Context) {

    fun newSettings() {
        Session.currentSettings = Settings() //Default Settings
    }

    fun loadSettings() {
        try {
            context.openFileInput(SettingsFileName).use { file ->
                val inStream = ObjectInputStream(file)
                val obj = inStream.readObject()

                if (obj != null) {
                    // The cast expects the object written by saveSettings.
                    Session.currentSettings = obj as Settings
                }
                inStream.close()
            }
        } catch (ex: ClassNotFoundException) {
            ex.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    fun saveSettings() {
        try {
            context.openFileOutput(SettingsFileName, Context.MODE_PRIVATE).use { file ->
                val outStream = ObjectOutputStream(file)
                outStream.writeObject(Session.currentSettings)
                outStream.close()
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    fun settingsExists(): Boolean {
        try {
            // The file is opened only to test for it and is closed at once. A missing file throws
            // FileNotFoundException and falls through to false.
            context.openFileInput(SettingsFileName).use { file -> return file != null }
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        }

        return false
    }

    companion object {

        /**
         * Both load and save use this file name in the app's private storage.
         */
        private const val SettingsFileName = "settingsFile"
    }
}
