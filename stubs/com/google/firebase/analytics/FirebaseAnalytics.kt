// Stand-in for Firebase Analytics so the app runs without it: events are kept in memory, not sent.
package com.google.firebase.analytics

import android.os.Bundle
import javax.inject.Inject

class FirebaseAnalytics @Inject constructor() {
    /** Every logged event as (name, params), oldest first. */
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }
}
