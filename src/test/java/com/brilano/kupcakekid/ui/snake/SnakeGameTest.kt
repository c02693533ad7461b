/*
 * Tests Snake on the home tab and, separately, SnakeView's step rules on a fixed 10 x 10 grid. The
 * end-to-end test starts MainActivity with onboarding off, taps the view to start, steers by
 * touching relative to the head, and lets main-looper time move the snake at EASY_SPEED ticks
 * until it hits a wall; it then checks the saved high score, the completed-games count and, after
 * five games, the badge dialog. The rule tests call newGame, turn and step directly, with
 * stepUntilLost stepping while the mode is RUNNING. High score and game count live in the shared
 * preferences read through prefs, which Robolectric starts empty for each test.
 */
package com.brilano.kupcakekid.ui.snake

import android.content.Context
import android.graphics.Point
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.generics_components.BaseDialogFragment
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.ui.snake.snakeviews.SnakeView
import com.brilano.kupcakekid.utils.COMPLETED_GAMES_COUNT
import com.brilano.kupcakekid.utils.HIGH_SCORE
import com.brilano.kupcakekid.utils.KUPCAKEKID_SHARED_PREF_FILE
import com.brilano.kupcakekid.utils.PREF_SHOULD_SHOW_ON_BOARDING
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SnakeGameTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE)
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * One ACTION_DOWN at ([x], [y]) in view coordinates, then an idle so the view's response runs
     * before the caller checks.
     */
    private fun touch(view: SnakeView, x: Float, y: Float) {
        val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0)
        view.dispatchTouchEvent(event)
        // The event is not kept, so it is returned to the pool.
        event.recycle()
        looper.idle()
    }

    @Test
    fun playsFromHomeTabUntilTheFiveGamesBadge() {
        prefs.edit().putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        val snake = activity.findViewById<SnakeView>(R.id.snake)
        val text = activity.findViewById<TextView>(R.id.text)
        // EASY_SPEED is used as milliseconds per move, so one tick of looper time is one step.
        val tick = Duration.ofMillis(snake.EASY_SPEED)
        assertEquals("Tap to start", text.text.toString())

        touch(snake, 0f, 0f)
        assertEquals("Score: 0", text.text.toString())
        // A copy, so later moves cannot change the reference point.
        val head = Point(snake.snake.first())
        looper.idleFor(tick)
        assertEquals(Point(head.x + 1, head.y), snake.snake.first())

        // A touch below the head turns down, onto an apple two tiles below.
        snake.apple = Point(head.x + 1, head.y + 2)
        // The bottom row of the view lies below the head, so the snake turns down.
        touch(snake, 0f, snake.height - 1f)
        // Two ticks down reach the apple two tiles below, and eating it adds 100.
        looper.idleFor(tick.multipliedBy(2))
        assertEquals(Point(head.x + 1, head.y + 2), snake.snake.first())
        assertEquals("Score: 100", text.text.toString())

        // Thirty seconds is ample for the snake heading down to reach the wall.
        looper.idleFor(Duration.ofSeconds(30)) // down into the wall
        assertTrue(text.text.startsWith("Game over"))
        assertEquals(100L, prefs.getLong(HIGH_SCORE, 0))
        assertEquals(1, prefs.getInt(COMPLETED_GAMES_COUNT, 0))
        assertEquals("High score: 100", activity.findViewById<TextView>(R.id.text_high_score).text.toString())

        val dialogs = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        // Games 2 to 5: no badge dialog before each starts, then a tap restarts and thirty seconds
        // end it.
        repeat(4) {
            assertNull(dialogs.findFragmentByTag(BaseDialogFragment.TAG))
            touch(snake, 0f, 0f)
            looper.idleFor(Duration.ofSeconds(30))
        }
        assertEquals(5, prefs.getInt(COMPLETED_GAMES_COUNT, 0))
        // The badge is found by BaseDialogFragment.TAG in the home fragment's child manager.
        val dialog = (dialogs.findFragmentByTag(BaseDialogFragment.TAG) as DialogFragment).dialog!!
        assertEquals("5 Games Played", dialog.findViewById<TextView>(R.id.body).text.toString())
    }

    /** A 10 x 10 grid; the new game's snake is (3,5) (2,5) (1,5) heading right. */
    private fun newGame() = SnakeView(app, null).apply {
        // TILE_SIZE_DP is used directly as pixels, giving ten tiles each way.
        layout(0, 0, 10 * SnakeView.TILE_SIZE_DP, 10 * SnakeView.TILE_SIZE_DP)
        newGame()
        // (0, 0) is off the snake's row, so no step eats it by chance.
        apple = Point(0, 0)
    }

    private fun SnakeView.stepUntilLost(): Int {
        var steps = 0
        while (mode == SnakeView.RUNNING) { step(); steps++ }
        return steps
    }

    @Test
    fun eatingAnAppleGrowsAndScores() {
        val view = newGame()
        // The first step moves the head to (4, 5) without growing; the apple then placed at (5, 5)
        // is eaten next.
        view.step()
        assertEquals(3, view.snake.size)
        view.apple = Point(5, 5)
        view.step()
        assertEquals(listOf(Point(5, 5), Point(4, 5), Point(3, 5), Point(2, 5)), view.snake)
        assertEquals(SnakeView.APPLE_POINTS, view.score)
        // The new apple is placed off the snake.
        assertFalse(view.apple in view.snake)
    }

    @Test
    fun losesOnWallAndOnItselfButMayFollowItsTail() {
        val wall = newGame()
        // From (3, 5) heading right, six moves reach (9, 5), the last column; the seventh would
        // leave the grid, ends the game and leaves the head there.
        assertEquals(7, wall.stepUntilLost())
        assertEquals(Point(9, 5), wall.snake.first())

        // Heading up from (5,6), a right turn enters (6,5): the tail tile, which moves on, or the body.
        fun turnIntoOwnTile(tail: List<Point>) = newGame().apply {
            snake.clear()
            snake += listOf(Point(5, 5), Point(5, 6), Point(6, 6), Point(6, 5)) + tail
            direction = SnakeView.Direction.UP
            turn(SnakeView.Direction.RIGHT)
            step()
        }
        // With no tail, (6, 5) is the tail tile, which moves away during the step; with (6, 4)
        // after it, (6, 5) is body and the game is lost.
        assertEquals(SnakeView.RUNNING, turnIntoOwnTile(emptyList()).mode)
        assertEquals(SnakeView.LOSE, turnIntoOwnTile(listOf(Point(6, 4))).mode)
    }

    @Test
    fun neverReverses() {
        val view = newGame()
        view.turn(SnakeView.Direction.UP)
        view.turn(SnakeView.Direction.LEFT)
        view.step()
        // The head going from (3, 5) to (3, 4) shows UP is kept and LEFT, the reverse of the right
        // heading, has no effect.
        assertEquals(Point(3, 4), view.snake.first())
        view.turn(SnakeView.Direction.DOWN)
        view.step()
        // DOWN reverses UP and is ignored, so the head goes on up to (3, 3).
        assertEquals(Point(3, 3), view.snake.first())
    }

    @Test
    fun highScoreIsSavedOnlyWhenBeaten() {
        prefs.edit().putLong(HIGH_SCORE, 200).commit()
        // 100 is below the stored 200, so it stays; 300 replaces it, and both games count.
        newGame().apply { score = 100; stepUntilLost() }
        assertEquals(200L, prefs.getLong(HIGH_SCORE, 0))
        newGame().apply { score = 300; stepUntilLost() }
        assertEquals(300L, prefs.getLong(HIGH_SCORE, 0))
        assertEquals(2, prefs.getInt(COMPLETED_GAMES_COUNT, 0))
    }
}
