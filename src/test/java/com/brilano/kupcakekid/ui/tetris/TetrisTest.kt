/*
 * Plays Tetris through the Compose UI on its tab, reading the screen from the semantics tree and
 * pressing buttons by invoking their OnClick actions. showTetris taps the tab, points root at the
 * new compose view and returns the fragment's GameViewModel, whose state is checked after each
 * action. Gravity runs on main-looper time, so click idles without advancing the clock while
 * idleFor moves time on. The stages build on each other: single moves, a visit to another tab,
 * planned drops until a line clears, then drops until game over and a restart.
 */
package com.brilano.kupcakekid.ui.tetris

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.ui.tetris.logic.BOARD_HEIGHT
import com.brilano.kupcakekid.ui.tetris.logic.BOARD_WIDTH
import com.brilano.kupcakekid.ui.tetris.logic.GameViewModel
import com.brilano.kupcakekid.ui.tetris.logic.LINE_SCORE
import com.brilano.kupcakekid.ui.tetris.logic.TetrisRules
import com.brilano.kupcakekid.ui.tetris.logic.TetrisState
import com.brilano.kupcakekid.ui.tetris.logic.Tetromino
import com.brilano.kupcakekid.utils.PREF_SHOULD_SHOW_ON_BOARDING
import com.brilano.kupcakekid.utils.getSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class TetrisTest {
    /**
     * Set by showTetris; it is refreshed on every visit to the tab in case the view is rebuilt.
     */
    private lateinit var root: ViewRootForTest

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Flattens the subtree depth first, each node before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    /**
     * Text of every node in the unmerged subtree, so each button label is its own entry.
     */
    private fun SemanticsNode.texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    private fun texts() = root.semanticsOwner.unmergedRootSemanticsNode.texts()

    /** Taps a button without letting time pass, so gravity does not interfere. */
    private fun click(label: String) {
        root.semanticsOwner.unmergedRootSemanticsNode.all()
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun TetrisState.blocks() = board.sumOf { row -> row.count { it != null } }

    /** Quarter turns and sideways steps for the piece, by the usual heights / lines / holes / bumpiness weights. */
    private fun plan(state: TetrisState, rules: TetrisRules) = (0..3).flatMap { r -> (-5..5).map { r to it } }.maxBy { (r, dx) ->
        var s = state
        repeat(r) { s = rules.rotate(s) }
        repeat(abs(dx)) { s = if (dx < 0) rules.left(s) else rules.right(s) }
        val after = rules.drop(s)
        // A column's height is BOARD_HEIGHT minus the row of its top block, or 0 if empty; a
        // column topped at row BOARD_HEIGHT - 3 holding two blocks has height 3 and one hole.
        val heights = (0 until BOARD_WIDTH).map { x -> BOARD_HEIGHT - after.board.indexOfFirst { it[x] != null }.let { if (it < 0) BOARD_HEIGHT else it } }
        val holes = (0 until BOARD_WIDTH).sumOf { x -> heights[x] - after.board.count { it[x] != null } }
        0.76 * after.score / LINE_SCORE - 0.51 * heights.sum() - 0.36 * holes - 0.18 * heights.zipWithNext { a, b -> abs(a - b) }.sum()
    }

    @Test
    fun playsOnTheTetrisTab() {
        RuntimeEnvironment.getApplication().getSharedPreferences().edit().putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun showTetris(): GameViewModel {
            activity.findViewById<View>(R.id.navigation_tetris).performClick()
            idleFor(100)
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            val fragment = host.childFragmentManager.primaryNavigationFragment as TetrisFragment
            root = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
            // ViewModelProvider on the fragment returns the view model the fragment itself uses.
            return ViewModelProvider(fragment)[GameViewModel::class.java]
        }
        var vm = showTetris()
        assertEquals(listOf("Score: 0", "Left", "Rotate", "Right", "Drop"), texts())

        // Buttons move, turn and drop the piece; time makes it fall and lock.
        val start = vm.state.value.piece
        click("Left")
        assertEquals(start.x - 1, vm.state.value.piece.x)
        click("Right")
        click("Rotate")
        // The O piece looks the same after a turn, so the check is skipped for it.
        if (start.type != Tetromino.O) assertNotEquals(start.cells, vm.state.value.piece.cells)
        idleFor(GameViewModel.GRAVITY_MILLIS)
        assertEquals(start.y + 1, vm.state.value.piece.y)
        click("Drop")
        // Drop locks the piece at once: its four blocks are on the board.
        assertEquals(4, vm.state.value.blocks())
        idleFor(GameViewModel.GRAVITY_MILLIS * 20)
        // Twenty gravity periods let the next piece fall and lock, making eight blocks.
        assertEquals(8, vm.state.value.blocks())

        // On another tab the piece stays put; back on Tetris the same game falls on.
        val left = vm.state.value
        activity.findViewById<View>(R.id.navigation_home).performClick()
        // Two minutes on the home tab must leave the state unchanged, so gravity does not run
        // while away.
        idleFor(120_000)
        vm = showTetris()
        assertEquals(left, vm.state.value)
        idleFor(GameViewModel.GRAVITY_MILLIS)
        assertEquals(left.piece.y + 1, vm.state.value.piece.y)

        // Play until a line is cleared: its ten blocks go and the score rises.
        val rules = TetrisRules()
        // The two pieces already locked above.
        var pieces = 2
        while (vm.state.value.score == 0 && !vm.state.value.isOver) {
            val (r, dx) = plan(vm.state.value, rules)
            repeat(r) { click("Rotate") }
            repeat(abs(dx)) { click(if (dx < 0) "Left" else "Right") }
            click("Drop")
            pieces++
        }
        val lines = vm.state.value.score / LINE_SCORE
        assertTrue(lines > 0)
        // Each locked piece adds four blocks and each cleared line removes BOARD_WIDTH of them.
        assertEquals(pieces * 4 - lines * BOARD_WIDTH, vm.state.value.blocks())
        // A short idle lets the UI show the new score.
        idleFor(50)
        assertTrue("Score: ${lines * LINE_SCORE}" in texts())

        // Pieces dropped in the middle fill the board up to the top: game over; restart clears it.
        while (!vm.state.value.isOver) click("Drop")
        idleFor(50)
        assertTrue("Game Over" in texts())
        // Restart clears the board and brings back the starting labels.
        click("Restart")
        idleFor(50)
        assertEquals(0, vm.state.value.blocks())
        assertEquals(listOf("Score: 0", "Left", "Rotate", "Right", "Drop"), texts())
    }
}
