/*
 * Exercises the account tab and defines top-level helpers that the other account tests import.
 * launch marks onboarding as done and builds MainActivity. click performs a view click and then
 * drains the main looper. nav and shown read the navigation controller and the fragment on screen.
 * The single test walks the in-app cards, the external links checked by their started intents, the
 * collapsible link section, and a level choice that survives a relaunch.
 */
package com.brilano.kupcakekid.ui.account

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.navigation.Navigation
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.ui.pong.PongActivity
import com.brilano.kupcakekid.utils.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun idle() = shadowOf(Looper.getMainLooper()).idle()
/**
 * A getter, so each use fetches preferences from the current application instead of holding one
 * instance.
 */
val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences()

/** MainActivity as a returning user starts it (home tab), or from [intent] (the app's own restart). */
fun launch(intent: Intent? = null): MainActivity {
    // Every launch, including relaunches later in a test, clears the onboarding flag so the home
    // tab opens.
    prefs.edit().putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false).commit()
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
}
/**
 * Returns the activity so clicks can be chained; idle lets navigation and posted work finish
 * before the next check.
 */
fun MainActivity.click(id: Int) = apply { findViewById<View>(id).performClick(); idle() }
fun MainActivity.openAccount() = click(R.id.navigation_account)
fun MainActivity.nav() = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main)
/**
 * The primary navigation fragment inside the nav host is the destination currently shown.
 */
fun MainActivity.shown() = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    @Test
    fun cardsOpenTheirScreensLinksLeaveTheAppAndTheLevelIsKept() {
        val a = launch().openAccount()
        mapOf(
            R.id.account_switch_bg_card to R.id.navigation_switch_backgrounds, R.id.account_blackjack_card to R.id.navigation_blackjack,
            R.id.account_about_app_card to R.id.navigation_about_app, R.id.account_asteroids_card to R.id.navigation_asteroids,
            R.id.account_game_instructions_card to R.id.navigation_onboarding,
        ).forEach { (card, screen) ->
            assertEquals(screen, a.click(card).nav().currentDestination!!.id)
            // Popping returns to the account screen so the next card can be clicked.
            a.nav().popBackStack(); idle()
        }
        // nextStartedActivity returns and removes the latest started intent, or null when none was
        // started.
        fun started(card: Int) = shadowOf(a.click(card)).nextStartedActivity
        assertEquals(PongActivity::class.java.name, started(R.id.account_pong_card).component!!.className)
        assertEquals("play.google.com", started(R.id.account_rate_app_card).data!!.host)
        val links = a.findViewById<View>(R.id.social_media_connect_container)
        val hosts = listOf(R.id.ig_account, R.id.twitter_account, R.id.linkedin_account, R.id.coffee_account).map {
            // The chevron is tapped before each link because a link tap closes the section again,
            // as the check after it shows.
            assertTrue(a.click(R.id.stay_connected_chevron_down).let { links.isShown })
            started(it).data!!.host.also { assertFalse(links.isShown) }
        }
        assertEquals(listOf("www.instagram.com", "twitter.com", "www.linkedin.com", "www.buymeacoffee.com"), hosts)
        assertTrue(started(R.id.account_share_app_card).getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Check out"))
        // Null while no app can handle a mail intent; once the resolve info below is registered,
        // the same card starts a message/rfc822 send.
        assertNull(started(R.id.account_email_card)) // no mail app
        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } }
        shadowOf(a.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("message/rfc822"), mail)
        assertEquals("message/rfc822", started(R.id.account_email_card).type)

        val levels = a.findViewById<RadioGroup>(R.id.account_game_settings_radio_group)
        assertTrue(a.click(R.id.game_settings_chevron_down).let { levels.isShown })
        // Choosing a level also collapses the settings section.
        assertFalse(a.click(R.id.game_level_hard_radio_btn).let { levels.isShown })
        assertEquals(listOf(false, false, true), listOf(a.isGameOnEasyLevel(), a.isGameOnMedLevel(), a.isGameOnHardLevel()))
        // A new activity reads the stored level back, so the hard button is still checked after
        // the relaunch.
        val reopened = launch().openAccount().findViewById<RadioGroup>(R.id.account_game_settings_radio_group)
        assertEquals(R.id.game_level_hard_radio_btn, reopened.checkedRadioButtonId)
    }
}
