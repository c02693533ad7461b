/*
 * Compile-time string constants for store, ad, support and social links, plus share text.
 */
package com.brilano.kupcakekid.utils

const val APP_ON_GOOGLE_PLAY_URL =
    "https://play.google.com/store/apps/details?id=com.brilano.kupcakekid"

const val AD_UNIT_ID = "YOUR_AD_UNIT_ID"
const val INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"

const val BUY_ME_A_COFFEE_URL = "https://www.buymeacoffee.com/sampledev"

const val INSTAGRAM_URL = "https://www.instagram.com/sampleapps"
const val TWITTER_URL = "https://twitter.com/SampleApps"
const val LINKEDIN_URL = "https://www.linkedin.com/in/sample-developer"

/**
 * Built from the store URL, so the shared text always carries that link.
 */
const val SHARE_APP = "Check out\n" +
        "The Snake Game:\n\n" +
        "$APP_ON_GOOGLE_PLAY_URL\n\n"
