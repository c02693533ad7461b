/*
 * Checks where MainActivity lands on start-up, depending on the stored onboarding flag. Each test
 * launches the activity through its full lifecycle and drains the main looper so navigation
 * settles. It then inspects the nav controller's current destination, the fragment last added to
 * the nav host, and the bottom navigation bar.
 */
package com.brilano.kupcakekid.ui

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.onboarding.OnboardingViewPagerFragment
import com.brilano.kupcakekid.ui.snake.SnakeGameFragment
import com.brilano.kupcakekid.utils.KUPCAKEKID_SHARED_PREF_FILE
import com.brilano.kupcakekid.utils.PREF_SHOULD_SHOW_ON_BOARDING
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The nav host's last child fragment is taken as the one on screen; the double bang fails the
     * test if the host is missing.
     */
    private fun MainActivity.shownFragment() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.fragments.last()

    @Test
    fun firstRunGoesToOnboardingWithoutTheBottomBar() {
        // Nothing is written to preferences first, so this launch takes the first-run path.
        val activity = launch()

        assertEquals(R.id.navigation_onboarding, activity.findNavController(R.id.nav_host_fragment_activity_main).currentDestination!!.id)
        assertTrue(activity.shownFragment() is OnboardingViewPagerFragment)
        // GONE rather than INVISIBLE, so the bar takes no space during onboarding.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun laterRunsOpenOnTheHomeTabWithTheFiveItemBottomBar() {
        // Committed before launch so the activity starts as for a returning user.
        RuntimeEnvironment.getApplication().getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE)
            .edit().putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false).commit()
        val activity = launch()

        assertTrue(activity.shownFragment() is SnakeGameFragment)
        val bar = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(View.VISIBLE, bar.visibility)
        // Compared index by index, so the order of the menu items matters as well as their ids.
        assertEquals(
            listOf(R.id.navigation_home, R.id.navigation_pacman, R.id.navigation_tetris, R.id.navigation_wordpop, R.id.navigation_account),
            (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId },
        )
        assertEquals(R.id.navigation_home, bar.selectedItemId)
    }
}
