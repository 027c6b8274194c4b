/*
 * Home screen that first shows two top-level learning buttons and, when it is opened with a learn
 * type, slides in a second menu of section buttons instead. The type arrives in the arguments
 * bundle under "learn_type" and is read in onCreate. onViewCreated then runs the entry animations,
 * starts or stops the sound service and sets the locale from the session settings, wires every
 * button to one click dispatcher, and starts loading a rewarded ad. Choosing a top button
 * navigates to the home destination with type 1 or 2. Choosing a section shows the loaded ad and
 * opens that section's list once the reward is earned, or opens it at once when no ad is loaded.
 */
package com.app.learnkh.ui.fragments

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.app.learnkh.R
import com.app.learnkh.common.Session
import com.app.learnkh.databinding.FragmentHomeBinding
import com.app.learnkh.settings.SoundService
import com.app.learnkh.ui.activities.MainActivity
import com.app.learnkh.widget.CustomButton
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import timber.log.Timber

class HomeFragment : Fragment() {

    companion object {

        @JvmStatic
        fun newInstance(type: Int? = null) = HomeFragment().apply {
            arguments = Bundle().apply {
                // When type is null the bundle is still attached but has no "learn_type" key.
                type?.let { putInt("learn_type", type) }
            }
        }
    }

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws because _binding
     * is null.
     */
    private val binding get() = _binding!!

    /**
     * navigateToList maps 1 to the letters destination and 2 to the listen destination.
     */
    private var learnType: Int? = null

    private var activityMain: MainActivity? = null

    private var mRewardedAd: RewardedAd? = null

    /**
     * Offset in pixels used by every slide-in animation. Each button starts this far away and
     * moves back by the same amount, so it ends at its layout position.
     */
    var transitionDistance: Float = 500f
    var startDown: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            learnType = bundle.getInt("learn_type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityMain = requireActivity() as MainActivity

        val context = requireContext()
        binding.apply {
            btnLearnToWrite.apply {
                visibility = View.VISIBLE
                // Starts 500 above its place and moves down by 500 over 1000 ms, ending at
                // translationY 0.
                translationY = -transitionDistance
                animate().translationYBy(transitionDistance).setDuration(1000)
            }

            btnLearnToListen.apply {
                visibility = View.VISIBLE
                translationY = transitionDistance
                animate().translationYBy(-transitionDistance).setDuration(1000)
            }

            Timber.e("Sound %s", Session.currentSettings?.isSoundsOn)

            try {
                // The service is always started first and stopped only when sounds are explicitly
                // off. With null settings the comparison is not false, so the service keeps
                // running.
                context.startService(Intent(context, SoundService::class.java))
                if (Session.currentSettings?.isSoundsOn == false) {
                    context.stopService(Intent(context, SoundService::class.java))
                }

                // Null settings count as not Khmer, so the locale falls back to "en".
                val isSetLanguage = Session.currentSettings?.isKhmerLanguage == true
                activityMain?.let { it.setLocale(it, if (isSetLanguage) "km" else "en") }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            btnLearnToWrite.setOnClickEvent()
            btnLearnToListen.setOnClickEvent()

            btnProfile.setOnClickEvent()
            btnSetting.setOnClickEvent()
            khConsonant.setOnClickEvent()
            khConsonant1.setOnClickEvent()
            khVowels.setOnClickEvent()
            khNumber.setOnClickEvent()
            btnAbout.setOnClickEvent()

            // Replaces the two top-level buttons with the section buttons whenever a learn type
            // was passed in.
            learnType?.let { showChildButton() }

        }
        setupRewardAds()

    }


    private fun showChildButton() {
        binding.apply {
            // With a single value, ofFloat animates from the current translationY to 500. The
            // button is hidden on the next line, so this movement is not seen.
            startDown = ObjectAnimator.ofFloat(btnLearnToWrite, "translationY", transitionDistance).apply {
                duration = 1000
                start()
            }
            btnLearnToWrite.visibility = View.GONE
            btnLearnToListen.visibility = View.GONE

            // Neighbouring buttons enter from opposite sides. khConsonant starts at -500 and moves
            // by +500 to 0, while khConsonant1 starts at +500 and moves by -500 to 0.
            khConsonant.setTransition(-transitionDistance, transitionDistance)
            khConsonant1.setTransition(transitionDistance, -transitionDistance)
            khVowels.setTransition(-transitionDistance, transitionDistance)
            khNumber.setTransition(transitionDistance, -transitionDistance)
        }
    }

    private fun CustomButton.setTransition(startValue: Float, endValue: Float) {
        this.apply {
            translationX = startValue
            visibility = View.VISIBLE
            animate().translationXBy(endValue).setDuration(1000)
        }
    }

    private fun navigateToList(section: String) {

        // Any other learn type gives null, so a section click then does nothing.
        val navAction = when (learnType) {
            1 -> R.id.navigation_letters
            2 -> R.id.navigation_listen
            else -> null
        }

        navAction?.let {
            try {
                val bundle = bundleOf("section" to section)
                findNavController().navigate(it, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun navigateHome(type: Int) {
        try {
            val bundle = bundleOf("learn_type" to type)
            findNavController().navigate(R.id.navigation_home, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One listener serves all buttons and chooses its action by view id. Ids not listed fall
     * through without action.
     */
    private fun View.setOnClickEvent() {
        this.setOnClickListener {
            when (it.id) {
                R.id.btnLearnToWrite -> { navigateHome(1) }
                R.id.btnLearnToListen -> { navigateHome(2) }
                R.id.btnProfile -> { findNavController().navigate(R.id.navigation_profile) }
                R.id.btnSetting -> { findNavController().navigate(R.id.navigation_settings) }
                R.id.khConsonant -> {
                    viewFragmentWithAds("KH_CONSONANT")
                }
                R.id.khConsonant1 -> {
                    comingSoonDialog()
                }
                R.id.khVowels -> {
                    viewFragmentWithAds("KH_VOWELS")
                }
                R.id.khNumber -> {
                    viewFragmentWithAds("KH_NUMBER")
                }
                R.id.btnAbout -> findNavController().navigate(R.id.navigation_about)
            }
        }
    }

    /**
     * Only informs the user. The OK button just closes the dialog, and it cannot be dismissed any
     * other way.
     */
    private fun comingSoonDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(resources.getString(R.string.coming_soon))
            .setCancelable(false)
            .setPositiveButton("OK") { _, _ ->
            }
        val alert = builder.create()
        alert.show()
    }

    private fun setupRewardAds() {
        val context = requireContext()
        val adId = "ca-app-pub-0000000000000000/0000000000"
        val adRequest = AdRequest.Builder().build()
        // Loading is asynchronous. Until onAdLoaded runs, mRewardedAd is null and section clicks
        // navigate without an ad.
        RewardedAd.load(context, adId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
            }
        })
    }


    private fun viewFragmentWithAds(section: String) {
        // Show Ads
        mRewardedAd?.apply {
            // Clearing mRewardedAd after dismissal or a show failure stops the same ad being shown
            // twice. Nothing here reloads it, so later clicks navigate directly until the view is
            // created again.
            fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdClicked() {}
                override fun onAdDismissedFullScreenContent() {
                    mRewardedAd = null
                }
                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    mRewardedAd = null
                }
                override fun onAdImpression() {}
                override fun onAdShowedFullScreenContent() {}
            }
        }

        // Navigation runs only from the reward listener. If the ad closes before a reward is
        // earned, the section is not opened.
        mRewardedAd?.let { ad ->
            ad.show(requireActivity(), OnUserEarnedRewardListener { navigateToList(section) })
        } ?: run {
            navigateToList(section)
        }

    }

}
