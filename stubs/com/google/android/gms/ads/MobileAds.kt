// Stand-in for the Google Mobile Ads SDK so the app runs without it: no network, ads "load" at once.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

object MobileAds {
    fun initialize(context: Context, listener: () -> Unit) = listener()

    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {}
}

class RequestConfiguration {
    class Builder {
        fun build() = RequestConfiguration()
    }
}

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

/** Sizes are in dp; an anchored adaptive banner is as wide as asked and 50 dp high. */
class AdSize(val width: Int, val height: Int) {
    companion object {
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

/** An empty view that records its unit id and size; loadAd only marks it loaded. */
class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adSize: AdSize? = null
    var isLoaded = false

    fun loadAd(adRequest: AdRequest) {
        isLoaded = true
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
