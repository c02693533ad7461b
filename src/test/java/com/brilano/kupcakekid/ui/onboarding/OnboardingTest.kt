/*
 * Checks the first-run onboarding flow in MainActivity: its three pager pages, which controls
 * close it, and the timed auto-advance. Each test launches with default preferences, so onboarding
 * shows, and moves the pager with page before reading that page fragment's view.
 * assertClosedForGood expects the flag cleared, the activity finishing and a fresh MainActivity
 * started. The timing test swaps RxJava's computation scheduler for a TestScheduler and resets the
 * plugins in finally, so later tests do not keep the fake clock.
 */
package com.brilano.kupcakekid.ui.onboarding

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.utils.shouldShowOnBoarding
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after setup so navigation and the pager's fragments settle before views are read.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** Shows page [i] and returns its view. */
    private fun MainActivity.page(i: Int): View {
        // smoothScroll false makes the page change immediate.
        val pager = findViewById<ViewPager>(R.id.onboarding_viewpager).apply { setCurrentItem(i, false) }
        idle()
        // getItem returns the page fragment, whose view exists once the pager has shown that page.
        return (pager.adapter as OnboardingViewPagerFragment.ViewPagerAdapter).getItem(i).requireView()
    }

    private fun MainActivity.destination() = findNavController(R.id.nav_host_fragment_activity_main).currentDestination!!.id

    private fun MainActivity.assertClosedForGood() {
        assertFalse(app.shouldShowOnBoarding())
        assertTrue(isFinishing)
        // The restart is read from Robolectric's record of started activities, not actually run.
        assertEquals(MainActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstRunShowsTheThreePagesIgnoresBackAndClosesForGood() {
        val activity = launch()
        assertEquals(
            listOf(R.string.onboarding_game_instructions_header, R.string.onboarding_move_snake_left_header, R.string.onboarding_move_up_snake_header).map(app::getString),
            (0..2).map { activity.page(it).findViewById<TextView>(R.id.onboarding_header).text.toString() },
        )
        // Back is ignored during onboarding: the destination stays on onboarding.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.navigation_onboarding, activity.destination())

        activity.findViewById<View>(R.id.close).performClick()
        activity.assertClosedForGood()
    }

    @Test
    fun closeButtonShowsOnTheLastPageOnlyAndTheUpDownPageIconAlsoCloses() {
        val activity = launch()
        val close = activity.findViewById<View>(R.id.close)
        // Visiting 0, 1, 2 and then 1 again shows the close button only on the last page and hides
        // it on leaving.
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE), listOf(0, 1, 2, 1).map { activity.page(it); close.visibility })
        val icons = (0..2).map { activity.page(it).findViewById<ImageView>(R.id.onboarding_close_btn) }
        // Only the third page's icon has a drawable.
        assertEquals(listOf(false, false, true), icons.map { it.drawable != null })

        icons[2].performClick()
        activity.assertClosedForGood()
    }

    @Test
    fun pagesAdvanceByThemselvesEachIntervalUntilTheLast() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val pager = launch().findViewById<ViewPager>(R.id.onboarding_viewpager)
            // Each 5400 ms advances one page; after reaching index 2, the last page, the pager
            // stays there.
            val pages = (1..3).map { clock.advanceTimeBy(5400, TimeUnit.MILLISECONDS); idle(); pager.currentItem }
            assertEquals(listOf(1, 2, 2), pages)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
