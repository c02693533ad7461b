package com.brilano.kupcakekid.ui.asteroids.glEntities;

import com.brilano.kupcakekid.ui.asteroids.GameEvent;
import com.brilano.kupcakekid.ui.asteroids.glTools.Mesh;

import java.util.Random;

/**
 * A rock drifting in a random direction. Sizes run from LARGE down to 1; a hit breaks it into two of
 * the next size, the smallest just vanishes.
 */
public class Asteroid extends GLEntity {
	public static final int LARGE = 3;
	private static final float RADIUS_PER_SIZE = 3.0f;
	private static final float MIN_SPEED = 5.0f; // units per second
	private static final float MAX_SPEED = 20.0f;

	public final int _size;
	private boolean _isDead = false;

	public Asteroid(float x, float y, int size) {
		Random random = _game._random;
		_x = x;
		_y = y;
		_size = size;
		float radius = size * RADIUS_PER_SIZE;
		_width = radius * 2;
		_height = radius * 2;
		double direction = random.nextDouble() * 2 * Math.PI;
		double speed = MIN_SPEED + random.nextDouble() * (MAX_SPEED - MIN_SPEED);
		_velX = (float) (Math.cos(direction) * speed);
		_velY = (float) (Math.sin(direction) * speed);
		_mesh = new Mesh(Mesh.generateLinePolygon(6 + random.nextInt(4), radius), 1);
	}

	public boolean isDead() {
		return _isDead;
	}

	/**
	 * Hit by a bullet or the ship: gone, its pieces added to the game's asteroids.
	 */
	public void onCollision() {
		_isDead = true;
		_game.onGameEvent(GameEvent.AsteroidHit);
		if (_size > 1) {
			_game._asteroids.add(new Asteroid(_x, _y, _size - 1));
			_game._asteroids.add(new Asteroid(_x, _y, _size - 1));
		}
	}
}
