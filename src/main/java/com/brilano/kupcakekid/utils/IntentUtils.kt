package com.brilano.kupcakekid.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens url in the browser (or whichever app handles the link).
 */
fun Fragment.intentWebView(url: String?) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Hands text to a messaging or share app as plain text.
 */
fun Fragment.intentMmsView(text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    startActivity(intent)
}
