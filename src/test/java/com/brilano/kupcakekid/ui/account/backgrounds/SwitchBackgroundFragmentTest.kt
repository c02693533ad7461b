/*
 * Checks choosing a game background from the account tab. backgrounds opens the screen and waits
 * for its list to load. A picked row saves an id in preferences and finishes the activity. restart
 * then relaunches MainActivity from the intent it started and reads the snake screen's background.
 * Tests cover the fixed list, the custom photo picker on cancel and on success, and the mapping
 * from saved titles to drawables.
 */
package com.brilano.kupcakekid.ui.account.backgrounds

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilano.kupcakekid.KupCakeKidApp
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.ui.account.*
import com.brilano.kupcakekid.utils.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchBackgroundFragmentTest {
    /** Account -> switch background; the list loads on the IO dispatcher. */
    private fun MainActivity.backgrounds() = openAccount().click(R.id.account_switch_bg_card).findViewById<RecyclerView>(R.id.background_rv)
        .also { repeat(200) { _ -> if (it.adapter!!.itemCount == 0) { Thread.sleep(10); idle() } } }
    private fun RecyclerView.click(row: Int) = findViewHolderForAdapterPosition(row)!!.itemView.apply { performClick(); idle() }
    /** MainActivity as the app restarts it, and the background of its snake screen. */
    private fun MainActivity.restart() = launch(shadowOf(this).nextStartedActivity).let { it to it.shown().requireView().background }
    private val saved get() = prefs.getString(GAME_BACKGROUND_ID, null)

    @Test
    fun pickingABackgroundSavesItRestartsAndTheSnakeScreenShowsIt() {
        val a = launch()
        val list = a.backgrounds()
        assertEquals(30, list.adapter!!.itemCount)
        assertEquals("Cloud 9", list.click(1).findViewById<TextView>(R.id.switch_background_label).text)
        // Picking a row stores its title as the id and finishes the current activity.
        assertTrue(saved == CLOUD_BG && a.isFinishing)
        val (home, background) = a.restart()
        // Constant states are compared because each getDrawable call gives a separate instance of
        // the same resource.
        assertSame(home.getDrawable(R.drawable.cloud_bg)!!.constantState, background.constantState)
        home.backgrounds()
        // nextStartedActivity consumes the intent, so the null check shows a single tap started
        // exactly one page.
        repeat(2) { // each tap opens one page
            val page = shadowOf(home.click(R.id.download_cool_backgrounds)).nextStartedActivity
            assertTrue(page.action == Intent.ACTION_VIEW && page.dataString in SwitchBackgroundService.URLS)
            assertNull(shadowOf(home).nextStartedActivity)
        }
    }

    @Test
    fun customOpensThePhotoPickerAPickedPhotoIsSavedAndShownACancelledPickFallsBackToMoon() {
        val a = launch()
        val list = a.backgrounds()
        // Row 0 is the custom entry; tapping it starts the picker for a result, and that intent is
        // returned.
        fun custom() = shadowOf(a).also { list.click(0) }.nextStartedActivityForResult.intent
        shadowOf(a).receiveResult(custom(), RESULT_CANCELED, null); idle()
        // A cancelled pick leaves the moon background saved.
        assertEquals(MOON_BG, saved)
        val picker = custom()
        assertEquals(MediaStore.ACTION_PICK_IMAGES to CUSTOM_BG, picker.action to saved)
        val photo = Uri.parse("content://media/picker/0/7")
        // Registers content for the picked uri so that reading it through the content resolver
        // returns a stream.
        shadowOf(a.contentResolver).registerInputStream(photo, ByteArray(16).inputStream())
        shadowOf(a).receiveResult(picker, RESULT_OK, Intent().setData(photo)); idle()
        // On success the uri is stored as a string under the custom key.
        assertEquals(photo.toString(), prefs.getString(CUSTOM_GAME_BACKGROUND_ID, null))
        val (home, background) = a.restart() // a photo that fails to load gives Moon
        assertTrue(background is BitmapDrawable && background.constantState !== home.getDrawable(R.drawable.moon_bg)!!.constantState)
    }

    @Test
    fun everyListedTitleMapsToItsDrawableCustomToNoneAndAnUnknownIdToMoon() {
        // Saves each listed title as the id and expects its own drawable back, except the custom
        // entry, which maps to 0.
        for (background in getGameBackgrounds()) {
            val title = KupCakeKidApp.appContext.getString(background.title)
            prefs.edit().putString(GAME_BACKGROUND_ID, title).commit()
            assertEquals(title, if (title == CUSTOM_BG) 0 else background.background, getGameBackground())
        }
        // An id that matches no listed title maps to the moon drawable.
        prefs.edit().putString(GAME_BACKGROUND_ID, "Mars").commit()
        assertEquals(R.drawable.moon_bg, getGameBackground())
    }
}
