/*
 * Hosts the app's single navigation graph and shows or hides a closable banner ad depending on
 * which screen is current. During onCreate it registers a custom navigator before the graph loads,
 * prepares the shared Session settings, starts the ads SDK, sets the Khmer locale, opens the home
 * screen and asks Play for an immediate update. The pages list is shared by the destination
 * listener, which pushes and clears entries, and onBackPressed, which pops them. Both places use
 * the top page to decide whether the ad wrapper is visible.
 */
package com.app.learnkh.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.app.learnkh.R
import com.app.learnkh.common.Session
import com.app.learnkh.common.SettingsHelper
import com.app.learnkh.databinding.ActivityMainBinding
import com.app.learnkh.settings.SoundService
import com.app.learnkh.widget.CustomNavigator
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import timber.log.Timber
import java.util.Locale

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private var navController: NavController? = null
    /**
     * Mirrors the fragment back stack so back presses know when to finish. An empty list means the
     * next back press closes the activity.
     */
    var pages: MutableList<NavDestination> = ArrayList()
    private var initialLayoutComplete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fcvMain) as NavHostFragment

        navController = navHostFragment.navController
        val customNavigator =
            CustomNavigator(this, navHostFragment.childFragmentManager, R.id.fcvMain)
        // The navigator is added before setGraph because the graph cannot be inflated while one of
        // its destinations names a navigator that is not registered.
        navController?.navigatorProvider?.addNavigator(customNavigator)
        navController?.setGraph(R.navigation.navigation_view)

        // A home destination with arguments is pushed, while home without arguments clears the
        // list as a return to the root. Custom_fragment destinations are pushed, and all other
        // destinations leave the list unchanged.
        navController?.addOnDestinationChangedListener { controller, destination, arguments ->
            if (destination.id == R.id.navigation_home) {
                if (arguments != null) {
                    pages.add(destination)
                } else {
                    pages.clear()
                }
            } else if (destination.navigatorName == "custom_fragment") {
                pages.add(destination)
            }
            // The ad is hidden only on the listen and tracing screens. Every other destination
            // shows the wrapper again, even after the user closed it.
            val isVisible = destination.id == R.id.navigation_listen || destination.id == R.id.navigation_tracing
            binding.rlAdsWrapper.visibility = if (isVisible) View.GONE else View.VISIBLE

        }

        Timber.plant(Timber.DebugTree())

        initializeSession()
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this) { }


        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(
                listOf("0901944DE6484D9D4A2F6517ACC36926")
            ).build()
        )

        val adView = AdView(this)
        binding.adContainer.addView(adView)

        val viewTreeObserver = binding.adContainer.viewTreeObserver

        // Global layout fires repeatedly, so the flag makes sure the ad unit is configured and
        // loaded only once, after the container has been laid out.
        viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                adView.adUnitId = getString(R.string.banner_ad_unit_id)
                adView.setAdSize(AdSize.LEADERBOARD)
                val adRequest: AdRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
            }
        }
        binding.rlAdsWrapper.visibility = View.VISIBLE
        // This hides the ad only until the next destination change, which sets the wrapper's
        // visibility again.
        binding.ivHideAds.setOnClickListener {
            binding.rlAdsWrapper.visibility = View.GONE
        }
        // Sets "km" as the process default locale and applies it to this activity's resources.
        setLocale(this, "km")
        navController?.navigate(R.id.navigation_home)
        isUpdateAvailable()
    }

    private fun isUpdateAvailable() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Only an available update that Play allows as IMMEDIATE starts the flow, using request
        // code 1001. Flexible updates are ignored.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Immediate update when Play offers one
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        1001
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // With nothing tracked, back finishes the activity with no exit animation.
        if (pages.size < 1) {
            finish()
            overridePendingTransition(0, 0)
        } else {
            // Pops the fragment stack and the tracked top together, then recomputes ad visibility
            // from the new top. For example, with pages [A, listen], back leaves A on top, so the
            // wrapper becomes visible. If the list becomes empty, the visibility is left as it
            // was.
            val index = pages.size - 1
            supportFragmentManager.popBackStack()
            pages.removeAt(index)
            val isVisible = pages.size > 0 && (pages[pages.size - 1].id == R.id.navigation_listen || pages[pages.size - 1].id == R.id.navigation_tracing)
            if (pages.size > 0)
                binding.rlAdsWrapper.visibility = if (isVisible) View.GONE else View.VISIBLE
        }
    }

    fun setLocale(activity: Activity, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = activity.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Loads stored settings when they exist; otherwise it creates defaults and saves them at once
     * so later launches find them.
     */
    private fun initializeSession() {
        Session.settingsHelper = SettingsHelper(applicationContext)
        val settingsHelper = Session.settingsHelper
        if (settingsHelper != null) {
            if (settingsHelper.settingsExists()) {
                settingsHelper.loadSettings()
            } else {
                settingsHelper.newSettings()
                settingsHelper.saveSettings()
            }
        }
        // The screen size is taken from the system display metrics, not from this activity's
        // window.
        Session.SCREEN_WIDTH = Resources.getSystem().displayMetrics.widthPixels
        Session.SCREEN_HEIGHT = Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onDestroy() {
        stopService(Intent(this, SoundService::class.java))
        super.onDestroy()
    }
}
