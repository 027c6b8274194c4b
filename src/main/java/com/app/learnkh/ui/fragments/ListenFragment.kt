/*
 * Shows one character of the chosen section at a time as a tracing view, plays its audio, and lets
 * the user move through the section with buttons or a grid. The "section" argument picks the image
 * table from ConstantImageRec, the string resource of slash-separated names, and the sound folder.
 * The shared letterIndex indexes both the image table and the names. Every change to letterIndex
 * goes through createTracing, which rebuilds the tracing view and then calls playSound.
 * onViewCreated fills imageArray before its first createTracing.
 */
package com.app.learnkh.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.room.Room
import com.app.khtracinglib.view.TracingLetterView
import com.app.learnkh.ConstantImageRec
import com.app.learnkh.LettersGridAdapter
import com.app.learnkh.R
import com.app.learnkh.common.SoundUtil
import com.app.learnkh.database.LearnKHDao
import com.app.learnkh.database.LearnKHDatabase
import com.app.learnkh.databinding.FragmentListenBinding
import com.app.learnkh.tools.CountUpTimer
import com.app.learnkh.ui.activities.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import timber.log.Timber

class ListenFragment : Fragment() {

    /**
     * Read from arguments in onCreate; it is also the name of the string resource that lists the
     * section's characters.
     */
    private var section: String? = null
    private var _binding: FragmentListenBinding? = null
    private var counter: CountUpTimer? = null
    private var activityMain: MainActivity? = null
    /**
     * Taken from column 3 of the current imageArray row; it keeps its last value (initially 0)
     * when imageArray is null.
     */
    private var letterResId = 0
    private var imageArray: List<List<Int>>? = null
    /**
     * Position in both imageArray and the split character list; the Next and Previous buttons keep
     * it within 0 to size - 1 by wrapping.
     */
    private var letterIndex = 0
    /**
     * Clock fields written by the counter built in initCounter.
     */
    private var hour = 0
    private var minutes = 0
    private var seconds = 0
    private var time = 0
    private var adRequest: AdRequest? = null
    private var mAdView: AdView? = null
    private lateinit var charsList: List<String>

    private lateinit var learnKHDatabase: LearnKHDatabase
    private lateinit var learnKHDao: LearnKHDao

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            section = bundle.getString("section")
        }
        activityMain = requireActivity() as MainActivity

        // allowMainThreadQueries lets DAO calls run on the UI thread; the database is closed in
        // onDestroy.
        learnKHDatabase = Room.databaseBuilder(
            requireContext(), LearnKHDatabase::class.java, "LearnKH"
        ).allowMainThreadQueries().build()
        learnKHDao = learnKHDatabase.learnKHDao()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentListenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEvent()

        // A section outside these four leaves imageArray null, so the Next and Previous buttons do
        // nothing and createTracing keeps the old letterResId.
        when (section) {
            "KH_NUMBER" -> imageArray = ConstantImageRec.numKHMip()
            "KH_VOWELS" -> imageArray = ConstantImageRec.khVowelsMip()
            "KH_CONSONANT1" -> imageArray = ConstantImageRec.khConsonant1Mip()
            "KH_CONSONANT" -> imageArray = ConstantImageRec.khConsonantMip()
        }

        Timber.e("Section %s", section)
        imageArray?.let { array ->
            Timber.e("Resource %s", array[letterIndex])
        }

        createTracing()

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        adRequest = AdRequest.Builder().build()
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(listOf("YOUR_TEST_DEVICE_ID")).build()
        )
        
        // Find adView from the view (might be null if not added to layout)
        mAdView = view.findViewById(R.id.av_smart_banner)
        // Copied to a local val so the null check smart-casts for loadAd.
        val request = adRequest
        if (request != null) {
            mAdView?.loadAd(request)
        }

        Timber.e("Section %s", section)
        // getIdentifier returns 0 when no string has this name, and getString then throws
        // Resources.NotFoundException; a value like "a/b/c" splits into three grid entries.
        val resId = resources.getIdentifier(section, "string", requireContext().packageName)
        charsList = resources.getString(resId).split("/")
        Timber.e("charsList %s", charsList)

        val sectionName = section
        if (sectionName != null) {
            // A grid tap uses the same path as the buttons: it sets letterIndex to the tapped
            // position and rebuilds the tracing.
            val adapter = LettersGridAdapter(requireActivity(), charsList, sectionName, null, object : LettersGridAdapter.OnClick {
                override fun onClick(position: Int) {
                    Timber.e("onChanged %s", position)
                    letterIndex = position
                    createTracing()
                }
            })
            binding.gvLetterList.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from holding the old
        // view tree.
        _binding = null
    }

    override fun onDestroy() {
        learnKHDatabase.close()
        super.onDestroy()
    }

    /**
     * All six buttons share one listener in onClickEvent, which dispatches on the view id.
     */
    private fun initEvent() {
        onClickEvent(binding.btnPrevious)
        onClickEvent(binding.btnNext)
        onClickEvent(binding.btnRestart)
        onClickEvent(binding.btnMenu)
        onClickEvent(binding.btnSetting)
        onClickEvent(binding.btnHome)
    }

    /**
     * Builds a fresh TracingLetterView on each call; removeAllViews first makes the container hold
     * only the current letter.
     */
    private fun createTracing() {
        imageArray?.let { array ->
             letterResId = array[letterIndex][3]
        }
        Timber.e("letter res id %s", letterResId)

        val letterTracingView = TracingLetterView(requireContext())
        letterTracingView.setLetterChar(letterResId)
        letterTracingView.setPointColor(Color.WHITE)
        letterTracingView.setStrokeColor(Color.WHITE)
        letterTracingView.setInstructMode(true)

        binding.llLetterTraceWrap.apply {
            removeAllViews()
            addView(letterTracingView)
        }
        
        playSound()
    }

    private fun playSound() {
        var soundPrefix = ""
        
        when (section) {
            "KH_NUMBER" -> soundPrefix = "numbers"
            "KH_VOWELS" -> soundPrefix = "ponds"
            "KH_CONSONANT1" -> soundPrefix = "consonants1"
            "KH_CONSONANT" -> soundPrefix = "consonants_prefix"
        }

        // Re-reads the section string here, so the sound name uses the same index as the image;
        // for example, index 2 in KH_NUMBER plays sound/numbers/prefix.mp3, then sound/numbers/
        // followed by the third entry and .mp3.
        val resId = resources.getIdentifier(section, "string", requireContext().packageName)
        val charsArray = resources.getString(resId)
        val charsList = charsArray.split("/")

        // Both players are created up front; the suffix is only started from the prefix's
        // completion listener, so the clips never overlap.
        val prefixSound = SoundUtil.playAssetSound(requireContext(), "sound/$soundPrefix/prefix.mp3")
        val soundSuffix = SoundUtil.playAssetSound(requireContext(), "sound/$soundPrefix/${charsList[letterIndex]}.mp3")

        // Play the prefix first and the letter sound once it has finished
        if (prefixSound != null) {
            prefixSound.setOnCompletionListener { soundSuffix?.start() }
            prefixSound.start()
        } else {
            // A null prefix player means the letter sound plays straight away; a null suffix
            // player means nothing plays after the prefix.
            soundSuffix?.start()
        }
    }


    /**
     * Each onCount rebuilds the HH:MM:SS text; for example, count 61 gives minutes 1 and seconds
     * 1, shown as 00:01:01.
     */
    private fun initCounter() {
        val timeText = binding.timeStatusText
        counter = object : CountUpTimer(6000, 1) {
            override fun onCount(count: Int) {
                time = count
                // Adds a minute on each positive multiple of 60, so counts 60 and 120 each add
                // one.
                if (count >= 60 && count % 60 == 0) {
                    if (minutes == 60) {
                        hour++
                        minutes %= 60
                    }
                    minutes++
                }
                // For example, count 125 gives 125 % 60 = 5 seconds.
                seconds = if (count >= 60) count % 60 else count
                timeText.text = String.format("%02d", hour) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
            }

            override fun onFinish() {
                Timber.i("Counter %s", "Counting done")
            }
        }

    }

    private fun onClickEvent(btn: View) {
        btn.setOnClickListener { v: View ->
            when (v.id) {
                // Restarts MainActivity with no transition animation and finishes the current one.
                R.id.btnHome -> {
                    startActivity(Intent(requireActivity(), MainActivity::class.java))
                    requireActivity().overridePendingTransition(0, 0)
                    requireActivity().finish()
                }
                // Passes the current section to the letters screen; any navigation exception is
                // caught and printed instead of crashing.
                R.id.btnMenu -> try {
                    val bundle = bundleOf("section" to section)
                    btn.findNavController().navigate(R.id.navigation_letters, bundle)
                } catch (error: Exception) {
                    error.printStackTrace()
                }
                R.id.btnNext -> {
                    val array = imageArray
                    if (array != null) {
                        // Wraps from the last row to the first; with 10 rows, index 9 goes to 0.
                        if (letterIndex >= array.size - 1) {
                            letterIndex = 0
                        } else {
                            letterIndex++
                        }
                        createTracing()
                    }
                }
                R.id.btnPrevious -> {
                    val array = imageArray
                    if (array != null) {
                        // Wraps from the first row to the last; with 10 rows, index 0 goes to 9.
                        if (letterIndex <= 0) {
                            letterIndex = array.size - 1
                        } else {
                            letterIndex--
                        }
                        createTracing()
                    }
                }
                // Redraws the current letter and replays its sound without changing letterIndex.
                R.id.btnRestart -> createTracing()
                R.id.btnSetting -> btn.findNavController().navigate(R.id.navigation_settings)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(section: String) = ListenFragment().apply {
            arguments = Bundle().apply {
                putString("section", section)
            }
        }
    }
}
