/*
 * Runs one letter-tracing exercise: it reads a section name and letter position from its
 * arguments, picks that section's image list and hands the chosen letter's resource to the tracing
 * view while a count-up timer shows elapsed time. When tracing finishes, the last count becomes a
 * star rating saved through a Room DAO, a completion panel slides in and pulses, and a prefix
 * sound and the letter sound play in turn. The previous, next and restart buttons all navigate
 * back to this same destination with new arguments, so the whole screen is rebuilt from onCreate.
 * An ad is loaded once, after its container's first layout.
 */
package com.app.learnkh.ui.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.room.Room
import com.app.khtracinglib.view.TracingLetterView
import com.app.learnkh.ConstantImageRec
import com.app.learnkh.R
import com.app.learnkh.common.Session
import com.app.learnkh.common.SoundUtil
import com.app.learnkh.database.LearnKHDao
import com.app.learnkh.database.LearnKHDatabase
import com.app.learnkh.database.Score
import com.app.learnkh.databinding.FragmentTracingBinding
import com.app.learnkh.tools.CountUpTimer
import com.app.learnkh.ui.activities.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import timber.log.Timber

/**
 * These keys must match the bundle keys used by navigateToLetter and the menu button, because
 * onCreate reads the arguments back under these names.
 */
private const val ARG_SECTION = "section"
private const val ARG_POSITION = "position"

/**
 * A simple [Fragment] subclass.
 * Use the [TracingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TracingFragment : Fragment() {
    /**
     * Selects both the image list in onViewCreated and the sound folder in playSound. It is also
     * part of the score lookup key, with null saved as an empty string.
     */
    private var section: String? = null
    private var letterIndex: Int = 0
    /**
     * Each inner list describes one letter, and only its fourth element (index 3) is read, as the
     * letter resource.
     */
    private var imageArray: List<List<Int>>? = null

    private var activityMain: MainActivity? = null

    // Counter
    private var counter: CountUpTimer? = null
    /**
     * Holds the last value delivered to onCount. saveScore reads it as the elapsed time for the
     * star rating.
     */
    private var time: Int = 0
    private var seconds = 0
    private var minutes = 0
    private var hour = 0


    // Database
    private lateinit var learnKHDatabase: LearnKHDatabase
    private lateinit var learnKHDao: LearnKHDao
    /**
     * Stays 0 when the section matches none of the known names. It is both the tracing view's
     * letter and the second half of the score key.
     */
    private var letterResId: Int = 0

    /**
     * Kept as fields so onDestroyView can cancel the running slide and pulse animations.
     */
    private var opsDown: ObjectAnimator? = null
    private var opsHeight: ObjectAnimator? = null
    private var opsLength: ObjectAnimator? = null
    private var opsScale: AnimatorSet? = null

    /**
     * Set on the first global layout so the ad is configured and loaded only once, even though the
     * layout listener fires on every later layout pass.
     */
    private var initialLayoutComplete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            section = it.getString(ARG_SECTION)
            letterIndex = it.getInt(ARG_POSITION)
        }
        activityMain = requireActivity() as MainActivity
        // Main-thread queries are allowed here, so the score lookup and write in saveScore run
        // synchronously on the UI thread. The database is closed in onDestroy.
        learnKHDatabase =
            Room.databaseBuilder(requireContext(), LearnKHDatabase::class.java, "LearnKH")
                .allowMainThreadQueries().build()
        learnKHDao = learnKHDatabase.learnKHDao()
    }

    private var _binding: FragmentTracingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding: FragmentTracingBinding get() = _binding!!

    /**
     * Converts the container's pixel width to dp: for example, 1080 px at density 3.0 gives 360
     * dp. Before the first layout the width is 0.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = resources.displayMetrics
        val adWidthPixels = binding.adContainer.width.toFloat()

        val adWidth = (adWidthPixels / display.density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentTracingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An unknown section leaves imageArray null, so no letter resource is set and
        // next/previous cannot wrap.
        when (section) {
            "KH_NUMBER" -> {
                imageArray = ConstantImageRec.numKHMip()
            }
            "KH_VOWELS" -> {
                imageArray = ConstantImageRec.khVowelsMip()
            }
            "KH_CONSONANT1" -> {
                imageArray = ConstantImageRec.khConsonant1Mip()
            }
            "KH_CONSONANT" -> {
                imageArray = ConstantImageRec.khConsonantMip()
            }
        }
        // Requires letterIndex to be within the chosen list, or this indexing throws.
        imageArray?.let {
            Timber.i("Resource %s", it[letterIndex])
        }
        // Runs after imageArray is chosen, because createTracing reads it to pick the letter
        // resource.
        createTracing()

        val outMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)

        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(listOf("094F5E131EEB7888DEBC7186C7AD9726"))
                .build()
        )
        // Create an AdView and set the ad unit ID on it.
        val adView = AdView(requireContext())
        binding.adContainer.addView(adView)

        binding.adContainer.viewTreeObserver.addOnGlobalLayoutListener {
            // The ad unit and size are set here rather than earlier, after the container has been
            // laid out.
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                adView.adUnitId = getString(R.string.banner_ad_unit_id)
                adView.adSize = AdSize.MEDIUM_RECTANGLE
                adView.loadAd(AdRequest.Builder().build())
            }
        }
        // Shown on every view creation. Only the hide button's handler sets it back to GONE.
        binding.rlAdsWrapper.visibility = View.VISIBLE
    }

    /**
     * The timer and animators are cancelled before the binding is released, so they stop updating
     * views of this layout.
     */
    override fun onDestroyView() {
        counter?.cancel()
        opsScale?.cancel()
        opsDown?.cancel()
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        learnKHDatabase.close()
        super.onDestroy()
    }

    /**
     * The counter is created first so the tracing listener and the start call below can use it.
     */
    private fun createTracing() {
        initCounter()
        binding.apply {
            imageArray?.let {
                letterResId = it[letterIndex][3]
            }
            letterTrace.apply {
                setLetterChar(letterResId)
                setPointColor(Color.WHITE)
                // The hint mode is only applied when session settings exist. Otherwise the view
                // keeps its own default.
                Session.currentSettings?.let {
                    setInstructMode(it.isHintsOn)
                }
                setTracingListener(object : TracingLetterView.TracingListener {
                    override fun onFinish() {
                        // The score is saved before the counter is cancelled, so saveScore uses
                        // the last count delivered. Its star value then selects the completion
                        // image and text.
                        onSuccess(saveScore())
                        playSound()
                        counter?.cancel()
                    }

                    override fun onTracing(x: Float, y: Float) {
                        Timber.e("ABC %s", "tracing x : $x y : $y")
                    }
                })
            }
            // Each navigation button shares one click dispatcher that branches on the view id.
            counter?.start()
            onClickEvent(btnTracPrevious)
            onClickEvent(btnTracNext)
            onClickEvent(btnTracRestart)
            onClickEvent(btnTracMenu)
            onClickEvent(btnTracSetting)
            onClickEvent(btnTracHome)
            onClickEvent(ivHideAds)
        }
    }

    private fun playSound() {
        // Maps the section to a sound asset folder. An unknown section gives an empty folder name.
        val resName = when (section) {
            "KH_NUMBER" -> {
                "numbers"
            }
            "KH_VOWELS" -> {
                "ponds"
            }
            "KH_CONSONANT1" -> {
                "consonants1"
            }
            "KH_CONSONANT" -> {
                "consonants_prefix"
            }
            else -> ""
        }
        // The string resource named after the section holds "/"-separated sound names. It needs at
        // least letterIndex + 1 entries, or the lookup below throws.
        val resId = resources.getIdentifier(section, "string", requireContext().packageName)
        val multipleNames =
            resources.getString(resId).split("/")
        val context = requireContext()

        // Prefix sound
        val prefixPlayer = SoundUtil.playAssetSound(context, "sound/$resName/prefix.mp3")
        // Letter sound
        val letterPlayer =
            SoundUtil.playAssetSound(context, "sound/$resName/${multipleNames[letterIndex]}.mp3")

        // When the prefix sound loads, the letter sound is chained to its completion so the two
        // never overlap. Otherwise the letter sound plays alone. For example, KH_VOWELS at index 2
        // with names "x/y/z" plays sound/ponds/prefix.mp3, then sound/ponds/z.mp3.
        if (prefixPlayer != null) {
            prefixPlayer.setOnCompletionListener {
                if (letterPlayer != null) {
                    letterPlayer.start()
                }
            }
            prefixPlayer.start()
        } else {
            letterPlayer?.start()
        }
    }

    private fun initCounter() {
        val timeStatus: TextView = binding.timeStatusText
        // Each onCount rebuilds an hh:mm:ss label from the raw count.
        counter = object : CountUpTimer(6000, 1) {
            override fun onCount(count: Int) {
                time = count
                // Minutes advance only on counts that are exact multiples of 60. If 60 and 120 are
                // both delivered, a count of 125 shows 00:02:05.
                if (count >= 60) {
                    if (count % 60 == 0) {
                        if (minutes == 60) {
                            hour++
                            minutes %= 60
                        }
                        minutes++
                    }
                }
                // For example, a count of 75 gives 15 seconds.
                seconds = if (count >= 60) count % 60 else count
                timeStatus.text = String.format("%02d", hour) + ":" +
                        String.format("%02d", minutes) + ":" +
                        String.format("%02d", seconds)
            }

            override fun onFinish() {
                Timber.i("Counter %s", "Counting done")
            }
        }
    }

    private fun saveScore(): Int {
        // Maps elapsed count to stars: 0..15 gives 3, 16..35 gives 2, 36..60 gives 1, and anything
        // above 60 gives 0. A time of 20 therefore earns 2 stars.
        val star = if (time <= 15) 3 else if (16 <= time && time < 36) 2 else if (36 <= time && time < 61) 1 else 0
        val levelList =
            learnKHDao.findExist(section.orEmpty(), letterResId)
        // The first completion inserts a row with recallAt 1. Later ones overwrite the first
        // matching row's score and time with the newest result, even a lower one.
        if (levelList.isEmpty()) {
            val entity = Score(section = section, resourceId = letterResId, time = time, score = star, recallAt = 1)
            learnKHDao.insert(entity)
        } else {
            val targetLevel = levelList[0]
            targetLevel.score = star
            targetLevel.time = time
            learnKHDao.updateScore(targetLevel)
        }
        return star
    }

    private fun onSuccess(star: Int? = 0) {
        // One name serves as both a drawable and a string resource. For example, 2 stars looks up
        // win_stars_2 for both the image and the text.
        val resourceName = "win_stars_$star"
        Timber.i("resourceName %s", resourceName)
        val resourceId =
            resources.getIdentifier(resourceName, "drawable", requireActivity().packageName)
        val valuateId =
            resources.getIdentifier(resourceName, "string", requireActivity().packageName)
        binding.apply {
            ivStars.setImageResource(resourceId)
            tvValuate.text = resources.getString(valuateId)
            llComplete.apply {
                // The panel starts 2000 px above its place and slides down by 2000 over 500 ms to
                // rest at 0.
                translationY = -2000f
                animate().translationYBy((2000f)).duration = 500
                // Horizontal shrink and vertical stretch run together, reversing every 5000 ms
                // with no end until cancelled.
                opsLength =
                    ObjectAnimator.ofFloat(llComplete, "scaleX", 0.9f)
                opsHeight =
                    ObjectAnimator.ofFloat(llComplete, "scaleY", 1.1f)
                opsHeight?.apply {
                    duration = 5000
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                }
                opsLength?.apply {
                    duration = 5000
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                }
                opsScale = AnimatorSet().apply {
                    play(opsHeight).with(opsLength)
                    start()
                }
                // After a 5000 ms delay, the panel moves to 2000 px below its place over 500 ms,
                // hiding it while the pulse keeps running.
                opsDown =
                    ObjectAnimator.ofFloat(llComplete, "translationY", 2000f)
                opsDown?.apply {
                    duration = 500
                    startDelay = 5000
                    start()
                }
            }

        }
    }

    /**
     * Re-opens this same destination with the section and new position, which onCreate reads back.
     * Navigation failures are caught and only printed.
     */
    private fun navigateToLetter(letterPosition: Int) {
        try {
            val bundle = bundleOf(
                "section" to section,
                "position" to letterPosition
            )
            findNavController().navigate(R.id.navigation_tracing, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One listener per view that branches on the clicked id. The Next, Previous and Restart
     * branches all end in navigateToLetter.
     */
    private fun onClickEvent(view: View) {
        view.setOnClickListener { tracView ->
            when (tracView.id) {
                R.id.btnTracHome -> {
                    view.findNavController().navigate(R.id.navigation_home)
                }
                R.id.btnTracMenu -> {
                    try {
                        val bundle = bundleOf(
                            "section" to section
                        )
                        view.findNavController().navigate(R.id.navigation_letters, bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.btnTracSetting -> {
                    view.findNavController().navigate(R.id.navigation_settings)
                }
                R.id.btnTracNext -> {
                    imageArray?.let {
                        // Wraps from the last letter to the first: with 10 letters, index 9 goes
                        // to 0.
                        if (letterIndex >= (it.size - 1)) {
                            letterIndex = 0
                        } else {
                            letterIndex += 1
                        }
                    }

                    navigateToLetter(letterIndex)
                }
                R.id.btnTracPrevious -> {
                    // Wraps from the first letter to the last: with 10 letters, index 0 goes to 9.
                    // With no list, the index stays 0.
                    if (letterIndex <= 0) {
                        imageArray?.let {
                            letterIndex = it.size - 1
                        }
                    } else {
                        letterIndex -= 1
                    }

                    navigateToLetter(letterIndex)
                }
                R.id.btnTracRestart -> {
                   // Navigates to the current index again, rebuilding the screen with a fresh
                   // timer and tracing view.
                   navigateToLetter(letterIndex)
                }
                R.id.ivHideAds -> {
                    binding.rlAdsWrapper.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment TracingFragment.
         */
        @JvmStatic
        fun newInstance(section: String, position: Int) =
            TracingFragment().apply {
                // Stores the values under the same keys that onCreate reads.
                arguments = Bundle().apply {
                    putString(ARG_SECTION, section)
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
