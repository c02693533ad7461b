package com.brilano.kupcakekid.ui.asteroids.glEntities;

import com.brilano.kupcakekid.ui.asteroids.glTools.Mesh;

/**
 * A shot that flies from the shooter's nose along its heading until it hits or its time runs out.
 */
public class Bullet extends GLEntity {
	private static final float SPEED = 120.0f; // units per second
	private static final double TIME_TO_LIVE = 1.0; // seconds

	private double _timeLeft = TIME_TO_LIVE;

	public Bullet(GLEntity shooter) {
		float yaw = shooter._rotation * CollisionDetection.TO_RADIANS;
		float sin = (float) Math.sin(yaw);
		float cos = (float) Math.cos(yaw);
		_x = shooter._x + sin * shooter._height / 2;
		_y = shooter._y - cos * shooter._height / 2;
		_velX = sin * SPEED;
		_velY = -cos * SPEED;
		_rotation = shooter._rotation;
		_width = 1;
		_height = 1;
		_mesh = new Mesh(triangleVertrices, 4);
		_mesh.setWidthHeight(_width, _height);
	}

	@Override
	public void update(double dt) {
		super.update(dt);
		_timeLeft -= dt;
	}

	public boolean isDead() {
		return _timeLeft <= 0;
	}

	public void onCollision() {
		_timeLeft = 0;
	}
}
