/*
 * Hosts the bottom-navigation screens and, on a normal launch, sets up a banner ad and every fifth
 * opening a bottom sheet offering a store or web link. onCreate connects the NavController to the
 * bottom bar and to a destination listener that hides the bar outside the five top-level
 * destinations. It then either navigates to onboarding or starts the ads and the opening check.
 * The opening count lives in shared preferences; the view model turns it into a show flag and
 * picks one of five link choices at random.
 */
package com.brilano.kupcakekid.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.databinding.ActivityMainBinding
import com.brilano.kupcakekid.databinding.BottomSheetKupcakekidBinding
import com.brilano.kupcakekid.utils.APP_OPENED_COUNT
import com.brilano.kupcakekid.utils.KupCakeKidBottomSheet
import com.brilano.kupcakekid.utils.getSharedPreferences
import com.brilano.kupcakekid.utils.observeOnce
import com.brilano.kupcakekid.utils.shouldShowOnBoarding
import com.brilano.kupcakekid.utils.showToast
import com.brilano.kupcakekid.viewbindinghelpers.viewBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val viewModel: MainActivityViewModel by viewModels()
    private val binding by viewBinding(ActivityMainBinding::inflate)
    private lateinit var bottomSheet: KupCakeKidBottomSheet
    private lateinit var navController: NavController
    private lateinit var adView: AdView
    /**
     * Guards loadBanner so it runs once, on the first global layout, even though the listener
     * fires on every later layout pass.
     */
    private var initialLayoutComplete = false

    /**
     * Converts the container width from pixels to dp for an adaptive anchored banner; the width is
     * read only after layout, when the container has been measured.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adViewContainer.width.toFloat()
            // Before measurement the container reports 0, so the full screen width is used
            // instead.
            if (adWidthPixels == 0f) adWidthPixels = outMetrics.widthPixels.toFloat()
            // For example, 1080 px at density 2.625 gives 411 dp (truncated by toInt).
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("MainActivity: onCreate() called")
        setContentView(binding.root)
        // navController must be assigned here, before setupNav registers its listener on it.
        navController = findNavController(R.id.nav_host_fragment_activity_main)
        binding.navView.setupWithNavController(navController)
        setupNav()

        // While onboarding is shown, neither ads nor the opening count are touched, so those
        // openings are not counted.
        if (shouldShowOnBoarding()) {
            navController.navigate(R.id.action_navigation_home_to_onboarding)
        } else {
            initMobileAds()
            // A recreated activity (savedInstanceState set) is not a new opening.
            if (savedInstanceState == null) maybeShowGooglePlayBrickyardAppsBottomSheet()
        }
    }

    private fun setupNav() {
        Timber.d("MainActivity: setupNav() called")
        // Only the listed top-level destinations keep the bottom bar visible; every other
        // destination, onboarding included, sets it to GONE.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.navigation_home -> showBottomNav()
                R.id.navigation_account -> showBottomNav()
                R.id.navigation_pacman -> showBottomNav()
                R.id.navigation_tetris -> showBottomNav()
                R.id.navigation_wordpop -> showBottomNav()
                else -> hideBottomNav()
            }
        }
    }

    private fun showBottomNav() {
        binding.navView.visibility = View.VISIBLE
    }

    private fun hideBottomNav() {
        binding.navView.visibility = View.GONE
    }

    private fun maybeShowGooglePlayBrickyardAppsBottomSheet() {
        Timber.d("MainActivity: maybeShowGooglePlayBrickyardAppsBottomSheet() called")
        // Each call increments the stored count, so the flag reflects this opening; observeOnce
        // reacts to the first value only.
        viewModel.setOnEvertFifthTimeOpenedApp(getMainActivityViewCount())
        viewModel.shouldShowGooglePlayAppsBottomSheet.observeOnce(this) { shouldSHow: Boolean ->
            if (shouldSHow) {
                showBottomSheet()
            }
        }
    }

    private fun showBottomSheet() {
        Timber.d("MainActivity: showBottomSheet() called")
        // These start empty or zero and are filled by the observer below; the sheet's binding
        // lambda reads them later, when it binds the views.
        var url = ""
        var supportingText = ""
        @DrawableRes var bannerDrawable = 0
        // The view model returns a value from 1 to 5, and each value maps to one of the ID
        // constants, choosing the link, text and banner together.
        viewModel.getRandomNumber().observe(this) {
            when (it) {
                LEAVE_REVIEW_ID -> {
                    url = "market://details?id=com.brilano.kupcakekid"
                    supportingText = getString(R.string.review_supporting_text_lower)
                    bannerDrawable = R.drawable.google_review_banner
                }
                WRITE_SONGS_APP_ID -> {
                    url = "market://details?id=com.example.songwriter"
                    supportingText = getString(R.string.review_supporting_text_more_apps)
                    bannerDrawable = R.drawable.write_songs_banner
                }
                HIIT_APP_ID -> {
                    url = "market://details?id=com.example.hiittimer"
                    supportingText = getString(R.string.review_supporting_text_more_apps)
                    bannerDrawable = R.drawable.hiit_banner
                }
                ALL_APPS_ID -> {
                    url = "https://play.google.com/store/apps/developer?id=Sample+Developer"
                    supportingText = getString(R.string.review_supporting_text_launch_to_google_play)
                    bannerDrawable = R.drawable.more_apps_banner
                }
                BUY_ME_A_COFFEE_ID -> {
                    url = "https://www.buymeacoffee.com/sampleuser"
                    supportingText = getString(R.string.review_supporting_text_coffee)
                    bannerDrawable = R.drawable.coffee_banner
                }
            }
        }

        // The callback receives the sheet's generic binding and casts it to the layout-specific
        // type so it can fill the title, text, banner and buttons.
        bottomSheet = KupCakeKidBottomSheet(R.layout.bottom_sheet_kupcakekid, true) { viewBinding: ViewDataBinding ->
            val viewDataBinding = viewBinding as BottomSheetKupcakekidBinding
            viewDataBinding.apply {
                toolbarTitle.text = getString(R.string.toolbar_title)
                description.text = supportingText
                banner.background = ContextCompat.getDrawable(this@MainActivity, bannerDrawable)
                launch.text = getString(R.string.launch)
                toolbarClose.setOnClickListener { bottomSheet.dismiss() }
                launch.setOnClickListener {
                    try {
                        // The market scheme needs an installed store app to handle it; if no
                        // activity can, a toast is shown and the sheet stays open.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        bottomSheet.dismiss()
                    } catch (anfe: ActivityNotFoundException) {
                        showToast(this@MainActivity, "unable to find app")
                    }
                }
            }
        }.apply {
            show(supportFragmentManager, KupCakeKidBottomSheet.TAG)
        }
    }

    private fun getMainActivityViewCount(): Int {
        // Reads the stored count (0 if absent), adds one and writes it back asynchronously with
        // apply, so the first opening returns 1.
        var value = getSharedPreferences().getInt(APP_OPENED_COUNT, 0)
        value++
        val editor = getSharedPreferences().edit()
        editor.putInt(APP_OPENED_COUNT, value).apply()
        return value
    }

    private fun initMobileAds() {
        Timber.d("MainActivity: initMobileAds() called")
        // The initialization callback is empty, so the banner request below does not wait for it
        // to finish.
        MobileAds.initialize(this) {}
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
        adView = AdView(this).apply {
            binding.adViewContainer.addView(this)
        }
        // Loading is deferred until layout so adSize can use the container's measured width.
        binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadBanner()
            }
        }
    }

    private fun loadBanner() {
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The size is computed at load time, so it follows the width and orientation current at
        // that moment.
        adView.adSize = adSize
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    companion object {
        private const val TAG = "MainActivity"
        /**
         * These values match the 1..5 range produced by getRandomNumber.
         */
        private const val LEAVE_REVIEW_ID = 1
        private const val WRITE_SONGS_APP_ID = 2
        private const val HIIT_APP_ID = 3
        private const val ALL_APPS_ID = 4
        private const val BUY_ME_A_COFFEE_ID = 5

        /**
         * Starts this activity from any context with a plain explicit intent and no extras.
         */
        fun createActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
