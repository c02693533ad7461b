/*
 * Checks the promotional bottom sheet that MainActivity shows on some openings. Tests seed shared
 * preferences with onboarding done and a prior open count. They then launch the activity step by
 * step, so a promo id can be forced into the view model between start and resume. They find views
 * inside the sheet by id and click them, draining the main looper after each action so toasts,
 * dismissals and started activities are recorded.
 */
package com.brilano.kupcakekid.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.utils.APP_OPENED_COUNT
import com.brilano.kupcakekid.utils.KupCakeKidBottomSheet
import com.brilano.kupcakekid.utils.PREF_SHOULD_SHOW_ON_BOARDING
import com.brilano.kupcakekid.utils.getSharedPreferences
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityPromoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Written with commit so the launch sees it; a count of 4 makes the next launch the fifth
     * opening.
     */
    private fun openedBefore(count: Int) = prefs.edit().putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false).putInt(APP_OPENED_COUNT, count).commit()

    /** The sheet picks its promo on start ([promoId] if given) and binds it on resume. */
    private fun launch(promoId: Int? = null): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        // Sets the view model's promo id after start and before resume, so the forced value is
        // what the sheet binds; the cast assumes getRandomNumber returns a MutableLiveData.
        if (promoId != null) (ViewModelProvider(controller.get())[MainActivityViewModel::class.java].getRandomNumber() as MutableLiveData).value = promoId
        return controller.postCreate(null).resume().visible().get().also { idle() }
    }

    /**
     * Null when no sheet fragment is attached, which the tests use to tell a dismissed or
     * never-shown sheet.
     */
    private fun MainActivity.sheet() = supportFragmentManager.findFragmentByTag(KupCakeKidBottomSheet.TAG) as KupCakeKidBottomSheet?

    private fun <V : View> MainActivity.inSheet(id: Int) = sheet()!!.requireView().findViewById<V>(id)

    private fun MainActivity.click(id: Int) = inSheet<View>(id).performClick().also { idle() }

    @Test
    fun fifthOpeningShowsTheSheetWhoseLaunchToastsWhenNoAppOpensTheLink() {
        openedBefore(4)
        // With activity checking on, starting an intent that nothing resolves fails; the launch
        // button then shows the toast asserted below.
        shadowOf(app).checkActivities(true) // no app resolves the promo links
        val activity = launch()
        assertEquals(app.getString(R.string.toolbar_title), activity.inSheet<TextView>(R.id.toolbarTitle).text.toString())

        activity.click(R.id.launch)
        assertEquals("unable to find app", ShadowToast.getTextOfLatestToast())
        // A failed launch leaves the sheet open; only the close button removes it.
        assertTrue(activity.sheet()!!.dialog!!.isShowing)
        activity.click(R.id.toolbarClose)
        assertNull(activity.sheet())
    }

    @Test
    fun recreatingWhileTheSheetShowsDoesNotCrash() {
        openedBefore(4)
        // setup runs the whole lifecycle at once and forces no promo id.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
        assertNotNull(controller.get().sheet())
        controller.recreate().also { idle() }
        assertNull(controller.get().sheet()) // the restored sheet has no binder, so it dismisses itself
    }

    @Test
    fun onlyEveryFifthOpeningShowsTheSheet() {
        openedBefore(0)
        // Starting from 0, launches 1 to 11 raise the count to 1 through 11, and only counts 5 and
        // 10 show the sheet, so the expected list is true at those two positions.
        assertEquals((1..11).map { it % 5 == 0 }, (1..11).map { launch().sheet() != null })
        assertEquals(11, prefs.getInt(APP_OPENED_COUNT, 0))
    }

    @Test
    fun eachPromoShowsItsTextAndBannerAndLaunchOpensItsLink() {
        listOf(
            Triple("market://details?id=com.brilano.kupcakekid", R.string.review_supporting_text_lower, R.drawable.google_review_banner),
            Triple("market://details?id=com.example.songwriter", R.string.review_supporting_text_more_apps, R.drawable.write_songs_banner),
            Triple("market://details?id=com.example.hiittimer", R.string.review_supporting_text_more_apps, R.drawable.hiit_banner),
            Triple("https://play.google.com/store/apps/developer?id=Sample+Developer", R.string.review_supporting_text_launch_to_google_play, R.drawable.more_apps_banner),
            Triple("https://www.buymeacoffee.com/sampleuser", R.string.review_supporting_text_coffee, R.drawable.coffee_banner),
        ).forEachIndexed { i, (url, text, banner) ->
            openedBefore(4)
            // Promo ids start at 1, so list index 0 is id 1 and the order of the triples must
            // follow the ids the sheet uses.
            val activity = launch(promoId = i + 1)
            assertEquals(app.getString(text), activity.inSheet<TextView>(R.id.description).text.toString())
            // Compares the resource the banner background was created from, not its pixels.
            assertEquals(banner, shadowOf(activity.inSheet<View>(R.id.banner).background).createdFromResId)
            activity.click(R.id.launch)
            assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)
            // A launch that opens its link dismisses the sheet, unlike the failed launch in the
            // first test.
            assertNull(activity.sheet())
        }
    }
}
