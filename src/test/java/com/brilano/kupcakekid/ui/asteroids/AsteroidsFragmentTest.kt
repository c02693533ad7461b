/*
 * Drives the Asteroids screen end to end under Robolectric. It clears the onboarding flag, opens
 * the account tab and taps the Asteroids card, then reaches the game view through the nav host's
 * primary fragment. The field is reshaped by editing the game's asteroid list directly,
 * main-looper time runs the game loop, and hold presses keypad views for a set span of that time.
 * The order of steps matters: turning and thrust happen inside the ship's safe time, the collision
 * only after it, and back navigation last, when the loop is checked to have stopped.
 */
package com.brilano.kupcakekid.ui.asteroids

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.ui.account.AccountFragment
import com.brilano.kupcakekid.ui.asteroids.glEntities.Asteroid
import com.brilano.kupcakekid.ui.asteroids.glEntities.GLEntity
import com.brilano.kupcakekid.ui.asteroids.input.TouchController
import com.brilano.kupcakekid.utils.KUPCAKEKID_SHARED_PREF_FILE
import com.brilano.kupcakekid.utils.PREF_SHOULD_SHOW_ON_BOARDING
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The job: Asteroids from the account screen, played with the keypad, left with back. */
@RunWith(RobolectricTestRunner::class)
class AsteroidsFragmentTest {
    /**
     * A getter, so each use fetches the main looper's shadow afresh instead of keeping one from
     * construction.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Presses [key] for [millis] of looper time: a down event, an idle so the game loop runs while
     * the key is held, then an up event.
     */
    private fun hold(key: View, millis: Long) {
        val t = SystemClock.uptimeMillis()
        // Both events share down time t, so they form one gesture at (1, 1) in the key's own
        // coordinates.
        key.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        looper.idleFor(Duration.ofMillis(millis))
        // The event time is read after idling, so the up carries the elapsed hold.
        key.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun keypadFliesShipThatCollidesShootsAndClearsLevel() {
        // With the flag false, the activity opens on its tabs instead of the onboarding flow a
        // first run shows.
        RuntimeEnvironment.getApplication().getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE)
            .edit().putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.navigation_account).performClick()
        looper.idle()
        activity.findViewById<View>(R.id.account_asteroids_card).performClick()
        looper.idle()
        // After the card click, the Asteroids fragment is the nav host's primary navigation
        // fragment.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as AsteroidsFragment
        val view = fragment.requireView()
        val game = view.findViewById<Game>(R.id.game)
        // The shared GLEntity._game must be this view's game, since the rocks built below are
        // created while it is set.
        assertSame(game, GLEntity._game)
        assertTrue(game._controls is TouchController)
        val ship = game._ship

        // One resting rock in a corner, so nothing hits the ship while it flies.
        game._asteroids.clear()
        game._asteroids.add(Asteroid(10f, 10f, Asteroid.LARGE).apply { _velX = 0f; _velY = 0f })
        hold(view.findViewById(R.id.keypad_right), 250)
        // Only a lower bound after 250 ms of turning, so the exact turn rate is not pinned.
        assertTrue(ship._rotation > 30)
        hold(view.findViewById(R.id.keypad_up), 300)
        // Thrust after the right turn carries the ship right of and above the middle of the world,
        // smaller y being up.
        assertTrue(ship._x > Game.WORLD_WIDTH / 2 && ship._y < Game.WORLD_HEIGHT / 2)

        // Once the ship's start-up safe time is over, the rock across it costs a life and splits.
        looper.idleFor(Duration.ofSeconds(2))
        game._asteroids[0].apply { _x = ship._x + 9; _y = ship._y }
        // A short run of the loop is enough to handle the hit.
        looper.idleFor(Duration.ofMillis(32))
        assertEquals(Game.START_LIVES - 1, game._lives)
        assertEquals(2, game._asteroids.size)

        // One small rock straight ahead of the respawned ship: A's bullet destroys it, which
        // clears the level and starts the next.
        game._asteroids.clear()
        game._asteroids.add(Asteroid(ship._x, ship._y - 20, 1).apply { _velX = 0f; _velY = 0f })
        hold(view.findViewById(R.id.keypad_a), 50)
        // 300 ms lets the bullet cover the 20 units and the level change happen.
        looper.idleFor(Duration.ofMillis(300))
        assertEquals(2, game._level)
        // Level 2 starts with four rocks.
        assertEquals(4, game._asteroids.size)

        // Back leaves the game and stops its loop.
        activity.onBackPressedDispatcher.onBackPressed()
        looper.idle()
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is AccountFragment)
        // If the loop still ran, a second of looper time would move this rock.
        val x = game._asteroids[0]._x
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(x, game._asteroids[0]._x)
    }
}
