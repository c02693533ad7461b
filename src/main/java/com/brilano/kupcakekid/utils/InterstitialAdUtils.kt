/*
 * Loads and shows one interstitial ad at a time through the Google Mobile Ads SDK. The loaded ad
 * and the loading flag live at file level, so every instance in the process shares them.
 * Constructing an instance starts a load only when none is in progress and none is cached.
 * showInterstitialAd shows the cached ad if there is one. When the user dismisses it, the ad is
 * cleared and a new load begins at once. A failed show or a failed load only clears the ad, so the
 * next load waits for a later construction.
 */
package com.brilano.kupcakekid.utils

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import timber.log.Timber

private var mInterstitialAd: InterstitialAd? = null
private var mAdIsLoading = false

class InterstitialAdUtils(private val activity: AppCompatActivity) {

    init {
        if (!mAdIsLoading && mInterstitialAd == null) {
            mAdIsLoading = true
            loadInterstitialAd()
        }
    }

    fun showInterstitialAd() {
        // With no cached ad this silently does nothing; it does not start a load.
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Timber.d("$TAG: Ad was dismissed.")
                    mInterstitialAd = null
                    loadInterstitialAd()
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    Timber.d("$TAG: Ad failed to show.")
                    mInterstitialAd = null
                }
                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Timber.d("$TAG: Ad showed fullscreen content.")
                }

            }
            mInterstitialAd?.show(activity)
        }
    }

    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT_ID, adRequest, object: InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError : LoadAdError) {

                Timber.d("$TAG: ${adError.message}")
                mInterstitialAd = null
                // Clearing the flag lets the next construction of an instance try the load again.
                mAdIsLoading = false

                val error = "domain: ${adError.domain}, code: ${adError.code}, " +
                        "message: ${adError.message}"
                Timber.d("$TAG: $error")
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Timber.d("$TAG: Ad was loaded.")
                mInterstitialAd = interstitialAd
                mAdIsLoading = false
            }
        })
    }

    companion object {
        private val TAG = InterstitialAdUtils::class.simpleName ?: "InterstitialAdUtils"
    }
}
