package com.brilano.kupcakekid.ui.asteroids.glEntities;

import com.brilano.kupcakekid.ui.asteroids.Game;
import com.brilano.kupcakekid.ui.asteroids.GameEvent;
import com.brilano.kupcakekid.ui.asteroids.glTools.Mesh;
import com.brilano.kupcakekid.ui.asteroids.input.InputManager;

/**
 * The player's ship, steered by the game's controls: left/right turn it, up boosts it (flame
 * behind), A shoots while held, B teleports it once per press.
 */
public class Ship extends GLEntity {
	private static final float ROTATION_SPEED = 180.0f; // degrees per second at full turn
	private static final float THRUST = 60.0f; // units per second squared
	private static final float DRAG = 0.5f; // share of the velocity lost per second
	private static final double FIRE_INTERVAL = 0.25; // seconds between shots while A is held
	private static final double SAFE_TIME = 2.0; // seconds after a respawn in which nothing hits it

	private final Flame _flame = new Flame();
	public boolean _isBoosting = false;
	private boolean _wasPressingB = false;
	private double _fireCooldown = 0;
	public double _safeTime = 0;

	public Ship() {
		_width = 6;
		_height = 8;
		_mesh = new Mesh(triangleVertrices, 4);
		_mesh.setWidthHeight(_width, _height);
		respawn();
	}

	/**
	 * Back to the centre of the world, at rest and pointing up, safe for a while so that the pieces
	 * of the asteroid that hit it do not hit it again.
	 */
	public void respawn() {
		_safeTime = SAFE_TIME;
		_x = Game.WORLD_WIDTH / 2;
		_y = Game.WORLD_HEIGHT / 2;
		_velX = 0;
		_velY = 0;
		_rotation = 0;
	}

	@Override
	public void update(double dt) {
		InputManager controls = _game._controls;
		_rotation += controls._horizontalFactor * ROTATION_SPEED * dt;
		if (controls._pressingUp) {
			if (!_isBoosting) {
				_game.onGameEvent(GameEvent.ShipBoost);
			}
			float yaw = _rotation * CollisionDetection.TO_RADIANS;
			_velX += Math.sin(yaw) * THRUST * dt;
			_velY -= Math.cos(yaw) * THRUST * dt;
		}
		_isBoosting = controls._pressingUp;
		_velX -= _velX * DRAG * dt;
		_velY -= _velY * DRAG * dt;
		super.update(dt);

		_safeTime -= dt;
		_fireCooldown -= dt;
		if (controls._pressingA && _fireCooldown <= 0) {
			_fireCooldown = FIRE_INTERVAL;
			_game._bullets.add(new Bullet(this));
			_game.onGameEvent(GameEvent.Shot);
		}
		if (controls._pressingB && !_wasPressingB) {
			_x = _game._random.nextFloat() * Game.WORLD_WIDTH;
			_y = _game._random.nextFloat() * Game.WORLD_HEIGHT;
			_game.onGameEvent(GameEvent.Teleport);
		}
		_wasPressingB = controls._pressingB;
		_flame.flameFrom(this);
	}

	@Override
	public void render(float[] viewportMatrix) {
		super.render(viewportMatrix);
		if (_isBoosting) {
			_flame.render(viewportMatrix);
		}
	}

	/**
	 * Hit by an asteroid: costs a life (counted by the game) and starts again from the centre.
	 */
	public void onCollision() {
		_game.onGameEvent(GameEvent.PlayerHit);
		respawn();
	}
}
