package com.brilano.kupcakekid.ui.asteroids.glEntities;

import com.brilano.kupcakekid.ui.asteroids.glTools.Mesh;

/**
 * A triangle for the flame
 *
 */
public class Flame extends GLEntity {

	/**
	 * Construct a flame
	 */
	public Flame() {
		_width = 5;
		_height = 5;
		_mesh = new Mesh(triangleVertrices, 4);
		_mesh.setWidthHeight(_width, _height);
	}

	/**
	 * Rotate the flame to match an entity and set its position behind it.
	 *
	 * @param entity
	 *            The entity whose position and rotation this flame follows
	 */
	public void flameFrom(GLEntity entity) {
		// _rotation holds degrees; sin and cos need radians.
		float yaw = entity._rotation * CollisionDetection.TO_RADIANS;
		// Puts the flame one size behind the entity's heading: rotation 0 gives (x, y + 5),
		// rotation 90 gives (x - 5, y).
		_x = (entity._x - ((float) Math.sin(yaw) * _width));
		_y = (entity._y + ((float) Math.cos(yaw) * _height));
		setColors(1.0f, 0.0f, 0.0f, 1.0f);
		_rotation = entity._rotation;
	}

	@Override
	public void update(double frameTime) {
		super.update(frameTime);
	}

	@Override
	public void render(float[] matrix) {
		super.render(matrix);
	}
};
