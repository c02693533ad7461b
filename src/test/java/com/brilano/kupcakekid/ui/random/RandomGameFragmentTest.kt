/*
 * Checks the web game tab: opening it loads the game page into a JavaScript-enabled WebView, logs
 * an analytics event, and shows a no-internet dialog when offline. openWebGameTab clears the
 * onboarding flag before setup, taps the tab and returns the controller so a test can pause and
 * resume the activity. The offline test removes the active network before launch, so the first
 * resume already sees no connection.
 */
package com.brilano.kupcakekid.ui.random

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.utils.PREF_SHOULD_SHOW_ON_BOARDING
import com.brilano.kupcakekid.utils.getSharedPreferences
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RandomGameFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openWebGameTab() = Robolectric.buildActivity(MainActivity::class.java).also {
        app.getSharedPreferences().edit().putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false).commit()
        it.setup().get().findViewById<View>(R.id.navigation_pacman).performClick()
        idle()
    }

    @Test
    fun webGameTabLoadsTheGamePageWithJavaScriptAndLogsTheEvent() {
        val activity = openWebGameTab().get()
        // The game fragment is the first child of the nav host's child fragment manager.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.fragments[0] as RandomGameFragment
        val webView = activity.findViewById<WebView>(R.id.webView)

        assertEquals(View.VISIBLE, webView.visibility)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals(RandomGameViewModel.GOOGLE_DOODLE_PACMAN, shadowOf(webView).lastLoadedUrl)
        // Only event names, the first element of each recorded pair, are compared.
        assertEquals(listOf("pacman_fragment"), fragment.firebaseAnalytics!!.events.map { it.first })
        assertNull(ShadowDialog.getLatestDialog()) // online: no dialog
    }

    @Test
    fun offlineTheNoInternetDialogShowsOnEachResume() {
        // A null active network makes the connectivity manager report offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val controller = openWebGameTab()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        assertEquals(app.getString(R.string.network_no_internet_connection_body), first.findViewById<TextView>(android.R.id.message).text.toString())

        first.dismiss()
        // Pausing and resuming must raise a new dialog, not the dismissed one.
        controller.pause().resume()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() !== first && ShadowDialog.getLatestDialog().isShowing)
    }
}
