package com.brilano.kupcakekid.utils

import android.os.Looper
import android.widget.FrameLayout
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.MainActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Looks up a static field of InterstitialAdUtilsKt by name with access checks off, so
     * get(null) and set(null, …) reach it without an instance.
     */
    private fun field(name: String) = Class.forName("com.brilano.kupcakekid.utils.InterstitialAdUtilsKt").getDeclaredField(name).apply { isAccessible = true }

    @Test
    fun bannerLoadsAfterOnboardingAndAnInterstitialLoadsShowsAndReloads() {
        assertEquals(0, launch().findViewById<FrameLayout>(R.id.adViewContainer).childCount) // onboarding: no ads

        app.getSharedPreferences().edit().putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false).commit()
        val activity = launch()
        val container = activity.findViewById<FrameLayout>(R.id.adViewContainer)
        val banner = container.getChildAt(0) as AdView
        assertTrue(banner.isLoaded)
        // The banner width is given in dp: a 1080 px container at density 3 gives 360.
        assertEquals((container.width / app.resources.displayMetrics.density).toInt(), banner.adSize!!.width)

        // InterstitialAdUtils' file-level ad and flag: other tests may have left one loaded or loading
        val cachedAd = field("mInterstitialAd").apply { set(null, null) }
        field("mAdIsLoading").set(null, false)
        val interstitials = InterstitialAdUtils(activity)
        idle()
        // Fails with a null pointer error if building InterstitialAdUtils started no load.
        val first = cachedAd.get(null)!!
        interstitials.showInterstitialAd() // the stand-in shows and dismisses it at once
        assertNull(cachedAd.get(null))
        idle()
        // The reloaded ad must be a new object, not the first one kept.
        assertTrue(cachedAd.get(null).let { it != null && it !== first })
    }
}
