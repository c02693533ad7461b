/*
 * Tests Pong both through the app and by driving PongGame and Racquet directly. The end-to-end
 * test starts PongActivity from the account card's intent, takes the GLSurfaceView's renderer by
 * reflection and calls onSurfaceChanged and onDrawFrame itself with a GL10 proxy that does
 * nothing, so game logic runs without a GL thread. Racquet positions, direction, touch position
 * and display ratio are static fields on PongActivity read by the game and both racquets; tests
 * set them before calls and resetStatics restores them after every test so values do not leak. The
 * other tests build a running PongGame with a chosen ball position and speed and call update with
 * a time step.
 */
package com.brilano.kupcakekid.ui.pong

import android.content.Context
import android.opengl.GLSurfaceView
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.utils.KUPCAKEKID_SHARED_PREF_FILE
import com.brilano.kupcakekid.utils.PREF_SHOULD_SHOW_ON_BOARDING
import java.lang.reflect.Proxy
import java.time.Duration
import javax.microedition.khronos.opengles.GL10
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PongTest {
    // GL draws nothing here: every call is a no-op
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
    private val looper = shadowOf(Looper.getMainLooper())

    @After
    fun resetStatics() {
        PongActivity.displayRatio = 1.0f
        PongActivity.racquetDir = 1
        PongActivity.racquetPosY = 0.0f
        PongActivity.racquetOppPosY = 0.0f
        PongActivity.touchPosY = 0.0f
    }

    @Test
    fun pongCardStartsAGameThatIsPlayedToTheEndAndRestarted() {
        RuntimeEnvironment.getApplication().getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE)
            .edit().putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation_account).performClick()
        looper.idle()
        main.findViewById<View>(R.id.account_pong_card).performClick()
        // The card starts a separate activity; its intent is taken from the shadow's
        // started-activity record.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PongActivity::class.java.name, intent.component!!.className)

        val pong = Robolectric.buildActivity(PongActivity::class.java, intent).setup().get()
        val view = pong.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as GLSurfaceView
        // mRenderer is GLSurfaceView's private field holding the renderer set on it.
        val renderer = ReflectionHelpers.getField<GLSurfaceView.Renderer>(view, "mRenderer")
        // The size is given before any frame, as a real surface would report it.
        renderer.onSurfaceChanged(gl, view.width, view.height)
        // a touch at the top starts the match and draws the player's racquet up
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 0f, 0))
        assertEquals(GameState.Running, pong.game.state)
        renderer.onDrawFrame(gl)
        // Looper time between the two frames lets the second one advance the ball and racquet.
        looper.idleFor(Duration.ofMillis(300))
        renderer.onDrawFrame(gl)
        assertTrue(PongActivity.racquetPosY > 0.1f)
        assertTrue(pong.game.ballX < -0.2f)

        // Five minutes of looper time must be enough for one side to reach WINNING_SCORE.
        looper.idleFor(Duration.ofMinutes(5))
        assertEquals(GameState.Finished, pong.game.state)
        assertEquals(PongGame.WINNING_SCORE, maxOf(pong.game.scorePlayer, pong.game.scoreOpponent))
        // A touch after the end starts a new match with both scores at zero.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 0f, 0))
        assertEquals(GameState.Running, pong.game.state)
        assertEquals(0, pong.game.scorePlayer + pong.game.scoreOpponent)
    }

    /**
     * Builds a PongGame already Running with the ball set, so update moves it at once.
     */
    private fun running(x: Float, y: Float, speedX: Float, speedY: Float) = PongGame().apply {
        state = GameState.Running
        ballX = x; ballY = y; ballSpeedX = speedX; ballSpeedY = speedY
    }

    @Test
    fun ballBouncesOffWallsAndRacquets() {
        // 0.98 + 0.5 * 0.1 = 1.03 passes the top at 1; the ball must come back inside with its y
        // speed reversed.
        val top = running(0f, 0.98f, 1f, 0.5f).apply { update(0.1f) }
        assertTrue(top.ballY < 1f && top.ballSpeedY < 0f)
        val bottom = running(0f, -0.98f, 1f, -0.5f).apply { update(0.1f) }
        assertTrue(bottom.ballY > -1f && bottom.ballSpeedY > 0f)

        // the player's racquet (right, at y 0) returns the ball, steeper the farther off centre
        PongActivity.racquetPosY = 0f
        // From 0.7 at speed 1 for 0.1 s the ball reaches 0.8; meeting the racquet 0.1 above its
        // centre, it is sent back with y speed above 1.
        val hit = running(0.7f, 0.1f, 1f, 0f).apply { update(0.1f) }
        assertTrue(hit.ballSpeedX < 0f && hit.ballX < PongGame.RACQUET_FACE_X && hit.ballSpeedY > 1f)
        // the opponent's (left) misses a ball beside it
        PongActivity.racquetOppPosY = 0.5f
        val miss = running(-0.7f, 0f, -1f, 0f).apply { update(0.1f) }
        // The opponent's racquet at 0.5 is clear of a ball at y 0, so the ball keeps going left
        // past the face.
        assertTrue(miss.ballSpeedX < 0f && miss.ballX < -PongGame.RACQUET_FACE_X)
    }

    @Test
    fun ballPastARacquetScoresForTheOtherSideAndIsServedToTheLoser() {
        // 0.99 + 0.1 passes the right edge: the opponent scores, and the ball is served from the
        // centre toward the player, who lost the point.
        val pastPlayer = running(0.99f, 0f, 1f, 0f).apply { update(0.1f) }
        assertEquals(1, pastPlayer.scoreOpponent)
        assertEquals(0, pastPlayer.scorePlayer)
        assertTrue(pastPlayer.ballX == 0f && pastPlayer.ballSpeedX > 0f)

        val pastOpponent = running(-0.99f, 0f, -1f, 0f).apply { update(0.1f) }
        assertEquals(1, pastOpponent.scorePlayer)
        assertTrue(pastOpponent.ballX == 0f && pastOpponent.ballSpeedX < 0f)
    }

    @Test
    fun racquetsStayInsideTheField() {
        val racquet = Racquet()
        PongActivity.touchPosY = -1f
        PongActivity.racquetDir = -1
        // Thirty draws of 0.1 with the touch at -1 move the player's racquet down to between -0.98
        // and -0.875, while the opponent's ends at 0.875.
        repeat(30) { racquet.draw(gl, 0.1f, 1f) }
        assertTrue(PongActivity.racquetPosY <= -0.875f && PongActivity.racquetPosY > -0.98f)
        assertEquals(0.875f, PongActivity.racquetOppPosY)
    }

    @Test
    fun matchFinishesAtWinningScoreAndPausesAndRestartsOnTouch() {
        // One point short of winning, so the ball past the opponent gives the final point.
        val game = running(-0.99f, 0f, -1f, 0f).apply { scorePlayer = PongGame.WINNING_SCORE - 1 }
        game.update(0.1f)
        assertEquals(GameState.Finished, game.state)
        assertEquals(PongGame.WINNING_SCORE, game.scorePlayer)
        // The winning point leaves the ball where it crossed, -0.99 - 0.1 = -1.09, and a further
        // update in Finished does not move it.
        game.update(0.1f)
        assertEquals(-0.99f - 0.1f, game.ballX, 0.001f)

        game.onTouchDown()
        assertEquals(GameState.Running, game.state)
        assertEquals(0, game.scorePlayer)
        // A paused game ignores update until a touch resumes it.
        game.pause()
        val x = game.ballX
        game.update(0.1f)
        assertEquals(GameState.Paused, game.state)
        assertEquals(x, game.ballX)
        game.onTouchDown()
        assertEquals(GameState.Running, game.state)
    }
}
