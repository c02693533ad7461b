/*
 * Exercises Game's collision, wrapping and level rules without rendering, by building a Game on
 * the application context and calling update with fixed time steps. Each test starts from
 * gameWithRock, which leaves one motionless rock and a ship with no safe time left, then places
 * bullets or moves entities by hand before updating. Assertions read the game's lists and counters
 * after each step.
 */
package com.brilano.kupcakekid.ui.asteroids

import com.brilano.kupcakekid.ui.asteroids.glEntities.Asteroid
import com.brilano.kupcakekid.ui.asteroids.glEntities.Bullet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The world's rules, stepped directly (no GL frame runs under Robolectric). */
@RunWith(RobolectricTestRunner::class)
class AsteroidsRulesTest {
    /**
     * Seconds per update: in the wrap test, velocity 100 over update(0.02) moves 2 units.
     */
    private val step = 0.016

    /** A game whose field holds only a resting rock of [size] at ([x], [y]), the ship past its safe time. */
    private fun gameWithRock(x: Float, y: Float, size: Int): Game {
        val game = Game(RuntimeEnvironment.getApplication(), null)
        // With no safe time left, a touching rock costs a life on the very next update.
        game._ship._safeTime = 0.0
        game._asteroids.clear()
        game._asteroids.add(Asteroid(x, y, size).apply { _velX = 0f; _velY = 0f })
        return game
    }

    /**
     * Adds a still bullet from the ship at ([x], [y]) to the game's bullet list and returns it.
     */
    private fun Game.bulletAt(x: Float, y: Float) =
        Bullet(_ship).apply { _x = x; _y = y; _velX = 0f; _velY = 0f }.also { _bullets.add(it) }

    @Test
    fun bulletSplitsRockOnlyWhenInsideIt() {
        val game = gameWithRock(40f, 40f, Asteroid.LARGE)
        // 11 right and 1 down from the large rock's centre is outside it, so the rock stays whole
        // and the bullet stays in the list.
        val miss = game.bulletAt(51f, 41f)
        game.update(step)
        assertEquals(listOf(Asteroid.LARGE), game._asteroids.map { it._size })
        assertTrue(game._bullets.contains(miss))

        game.bulletAt(40f, 40f) // the centre, level with a corner
        game.update(step)
        // A hit splits the large rock into two of size 2 and removes only the bullet that hit.
        assertEquals(listOf(2, 2), game._asteroids.map { it._size })
        assertEquals(listOf(miss), game._bullets)
    }

    @Test
    fun rockCostsOneLifeOnlyWhenTouchingShip() {
        val game = gameWithRock(0f, 0f, Asteroid.LARGE)
        val rock = game._asteroids[0]
        // 14 units from the ship is no contact, so no life is lost.
        rock._x = game._ship._x + 14f
        rock._y = game._ship._y
        game.update(step)
        assertEquals(Game.START_LIVES, game._lives)

        rock._x = game._ship._x + 9f
        game.update(step)
        assertEquals(Game.START_LIVES - 1, game._lives)
        assertEquals(listOf(2, 2), game._asteroids.map { it._size })
        // The respawned ship is safe from the pieces around it for a while.
        game._asteroids.forEach { it._x = game._ship._x + 6f; it._y = game._ship._y }
        // Sixty steps of 0.016 s is about a second with pieces 6 units away, still inside the
        // respawned ship's safe time.
        repeat(60) { game.update(step) }
        assertEquals(Game.START_LIVES - 1, game._lives)
    }

    @Test
    fun entitiesWrapAroundTheWorld() {
        val game = gameWithRock(1f, 1f, Asteroid.LARGE)
        val rock = game._asteroids[0].apply { _velX = -100f; _velY = -100f }
        // The rock at 1 moving -100 for 0.02 s reaches -1 and wraps to WORLD_WIDTH - 1; the bullet
        // at WORLD_WIDTH - 1 moving +100 reaches WORLD_WIDTH + 1 and wraps to 1.
        val bullet = game.bulletAt(Game.WORLD_WIDTH - 1f, Game.WORLD_HEIGHT - 1f).apply { _velX = 100f; _velY = 100f }
        game.update(0.02)
        assertEquals(Game.WORLD_WIDTH - 1f, rock._x, 0.01f)
        assertEquals(Game.WORLD_HEIGHT - 1f, rock._y, 0.01f)
        assertEquals(1f, bullet._x, 0.01f)
        assertEquals(1f, bullet._y, 0.01f)
    }

    @Test
    fun lastRockGoneStartsNextLevel() {
        val game = gameWithRock(40f, 40f, 1)
        // Moved off the middle, so the reset for the next level shows in x.
        game._ship._x = 10f
        game.bulletAt(40f, 41f)
        game.update(step)
        assertEquals(2, game._level)
        assertEquals(List(4) { Asteroid.LARGE }, game._asteroids.map { it._size })
        assertTrue(game._bullets.isEmpty())
        assertEquals(Game.WORLD_WIDTH / 2, game._ship._x)
    }

    @Test
    fun lastLifeLostStartsOverAtLevelOne() {
        val game = gameWithRock(0f, 0f, Asteroid.LARGE)
        game._level = 3
        game._lives = 1
        game._asteroids[0].apply { _x = game._ship._x + 9f; _y = game._ship._y }
        game.update(step)
        assertEquals(1, game._level)
        assertEquals(Game.START_LIVES, game._lives)
        // Level one starts with three rocks, one fewer than level 2.
        assertEquals(3, game._asteroids.size)
    }
}
