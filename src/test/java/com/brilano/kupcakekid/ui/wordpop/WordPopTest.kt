package com.brilano.kupcakekid.ui.wordpop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.ui.wordpop.backend.repository.LocalStorageLevelRepository
import com.brilano.kupcakekid.ui.wordpop.ui.theme.grayKeyboardKeyBackground
import com.brilano.kupcakekid.ui.wordpop.ui.theme.tanKeyboardKeyBackground
import com.brilano.kupcakekid.utils.PREF_SHOULD_SHOW_ON_BOARDING
import com.brilano.kupcakekid.utils.getSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class WordPopTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences()
    private lateinit var activity: MainActivity

    /** Starts the app as a returning user and taps the word-game tab. */
    private fun launch() {
        prefs.edit().putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.navigation_wordpop).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun root(): SemanticsNode {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        return (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    private fun SemanticsNode.texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    private fun texts() = root().texts()
    /** Grid boxes and keys (rounded shapes) showing [text], grid first. */
    private fun cells(text: String) =
        root().all().filter { it.config.getOrNull(SemanticsProperties.Shape) is RoundedCornerShape && text in it.texts() }

    /** Taps the clickable node showing [label]: a key, ENTER or an overlay. */
    private fun click(label: String) {
        root().all().last { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun type(word: String) {
        word.forEach { click(it.uppercase()) }
        click("ENTER")
    }

    /** The colour drawn just inside the top middle of a node. */
    private fun colorAt(node: SemanticsNode): Int {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        return bitmap.getPixel(node.boundsInWindow.center.x.toInt(), node.boundsInWindow.top.toInt() + 1)
    }

    @Test
    fun playsLevelsOnTheWordTab() {
        launch()
        val words = activity.assets.open("wordpop_words.txt").bufferedReader().readLines()
        val (answer, wrong) = words[0] to words[1] // "evict", "ledge"
        assertTrue("Level 1" in texts())

        // A known wrong word: in the grid L, D, G and the second E grey, the first E tan; so are the keys.
        type(wrong)
        val gray = grayKeyboardKeyBackground.toArgb()
        val tan = tanKeyboardKeyBackground.toArgb()
        val (gridE, gridE2, keyE) = cells("E")
        assertEquals(listOf(tan, gray, tan), listOf(gridE, gridE2, keyE).map { colorAt(it) })
        assertEquals(listOf(gray, gray), cells("L").map { colorAt(it) })
        type("about") // a common word is taken as a guess
        assertFalse(activity.getString(R.string.word_pop_word_not_exist) in texts())

        // An unknown word: the "not a word" toast; the letters stay to be corrected.
        type("qqqqq")
        assertTrue(activity.getString(R.string.word_pop_word_not_exist) in texts())
        repeat(5) { click("⌫") }

        // The right word: "level passed", a tap moves on, and the level survives a restart.
        val passed = activity.getString(R.string.word_pop_word_level_passed)
        type(answer)
        assertTrue(passed in texts())
        click(passed)
        assertTrue("Level 2" in texts())
        launch()
        assertTrue("Level 2" in texts())

        // Five wrong tries lose; a tap retries the same level from an empty grid.
        repeat(5) { type(answer) }
        val lost = "You lost, try again! \uD83D\uDE2D"
        assertTrue(lost in texts())
        click(lost)
        assertFalse(lost in texts())
        assertEquals(1, cells("V").size)
        type(words[1])
        assertTrue(passed in texts())

        // Past the last word there is no level left.
        prefs.edit().putLong(LocalStorageLevelRepository.WORD_POP_LEVEL, words.size + 1L).commit()
        launch()
        assertTrue("Game Over!" in texts())
    }
}
