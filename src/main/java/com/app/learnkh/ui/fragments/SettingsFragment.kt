/*
 * Mirrors the shared settings in Session.currentSettings onto four switches and writes each switch
 * change back, then saves through Session.settingsHelper. Besides storing its flag, the sound
 * switch starts or stops SoundService, and the Khmer switch sets the activity locale to "km" or
 * "en". The close button pops the activity's fragment back stack.
 */
package com.app.learnkh.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.app.learnkh.R
import com.app.learnkh.common.Session
import com.app.learnkh.databinding.FragmentSettingsBinding
import com.app.learnkh.settings.SoundService
import com.app.learnkh.ui.activities.MainActivity

/**
 * The fragment itself is the single listener for all four switches and tells them apart by view
 * id.
 */
class SettingsFragment : Fragment(), CompoundButton.OnCheckedChangeListener {

    private var _binding: FragmentSettingsBinding? = null
    private var activityMain: MainActivity? = null

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Assuming requireActivity() is MainActivity
        activityMain = requireActivity() as MainActivity

        binding.apply {
            soundSwitch.setOnCheckedChangeListener(this@SettingsFragment)
            musicSwitch.setOnCheckedChangeListener(this@SettingsFragment)
            instructionSwitch.setOnCheckedChangeListener(this@SettingsFragment)
            khmerLanguageSwitch.setOnCheckedChangeListener(this@SettingsFragment)
        }

        // Runs after the listeners are attached. Any switch whose saved value differs from its
        // layout state fires onCheckedChanged, which re-applies that setting and saves.
        refreshUI()

        binding.closeButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Safe calls mean that with no currentSettings the flag is not stored, but the service and
     * locale side effects and the save call still run.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.instructionSwitch -> Session.currentSettings?.isHintsOn = isChecked
            R.id.khmerLanguageSwitch -> {
                Session.currentSettings?.isKhmerLanguage = isChecked
                val activity = activityMain
                if (activity != null) {
                    if (isChecked) {
                        activity.setLocale(activity, "km")
                    } else {
                        activity.setLocale(activity, "en")
                    }
                }
            }
            R.id.musicSwitch -> Session.currentSettings?.isMusicOn = isChecked
            R.id.soundSwitch -> {
                Session.currentSettings?.isSoundsOn = isChecked
                val intent = Intent(requireContext(), SoundService::class.java)
                if (isChecked) {
                    requireContext().startService(intent)
                } else {
                    requireContext().stopService(intent)
                }
            }
        }
        // Saves after every change, whichever switch caused it.
        Session.settingsHelper?.saveSettings()
    }

    private fun refreshUI() {
        binding.apply {
            val settings = Session.currentSettings
            // With no current settings, the switches keep their layout defaults.
            if (settings != null) {
                soundSwitch.isChecked = settings.isSoundsOn
                musicSwitch.isChecked = settings.isMusicOn
                instructionSwitch.isChecked = settings.isHintsOn
                khmerLanguageSwitch.isChecked = settings.isKhmerLanguage
            }
        }
    }
}
