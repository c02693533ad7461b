package com.brilano.kupcakekid.ui.asteroids.glEntities;

import android.graphics.PointF;
import android.opengl.Matrix;

import com.brilano.kupcakekid.ui.asteroids.Game;
import com.brilano.kupcakekid.ui.asteroids.glTools.GLManager;
import com.brilano.kupcakekid.ui.asteroids.glTools.Mesh;

/**
 * Base of every entity: a mesh placed in the world at (_x, _y), turned by _rotation degrees
 * (0 points up, 90 right; y grows downwards), moved by its velocity and wrapped around the world.
 */
public abstract class GLEntity {
	/**
	 * The game the entities and the fragment reach; set when the Game view is created.
	 */
	public static Game _game = null;

	/**
	 * A unit triangle around the origin, its tip pointing up.
	 */
	static final float[] triangleVertrices = {
			0.0f, -0.5f, 0.0f,
			-0.5f, 0.5f, 0.0f,
			0.5f, 0.5f, 0.0f
	};

	// Scratch matrices, used only on the GL thread.
	private static final float[] _modelMatrix = new float[16];
	private static final float[] _viewportModelMatrix = new float[16];

	public Mesh _mesh = null;
	public float[] _color = {1.0f, 1.0f, 1.0f, 1.0f};
	public float _x = 0.0f;
	public float _y = 0.0f;
	public float _width = 0.0f;
	public float _height = 0.0f;
	public float _rotation = 0.0f;
	public float _velX = 0.0f;
	public float _velY = 0.0f;

	public void setColors(float r, float g, float b, float a) {
		_color[0] = r;
		_color[1] = g;
		_color[2] = b;
		_color[3] = a;
	}

	/**
	 * Moves by the velocity over dt seconds; a centre that leaves one side of the world comes back
	 * on the other.
	 */
	public void update(double dt) {
		_x += _velX * dt;
		_y += _velY * dt;
		if (_x < 0) {
			_x += Game.WORLD_WIDTH;
		} else if (_x > Game.WORLD_WIDTH) {
			_x -= Game.WORLD_WIDTH;
		}
		if (_y < 0) {
			_y += Game.WORLD_HEIGHT;
		} else if (_y > Game.WORLD_HEIGHT) {
			_y -= Game.WORLD_HEIGHT;
		}
	}

	public void render(float[] viewportMatrix) {
		Matrix.setIdentityM(_modelMatrix, 0);
		Matrix.translateM(_modelMatrix, 0, _x, _y, 0.0f);
		Matrix.rotateM(_modelMatrix, 0, _rotation, 0.0f, 0.0f, 1.0f);
		Matrix.multiplyMM(_viewportModelMatrix, 0, viewportMatrix, 0, _modelMatrix, 0);
		GLManager.draw(_mesh, _viewportModelMatrix, _color);
	}

	/**
	 * The mesh's vertices in world space, turned and moved as render draws them.
	 */
	public PointF[] getPointList() {
		float yaw = _rotation * CollisionDetection.TO_RADIANS;
		float cos = (float) Math.cos(yaw);
		float sin = (float) Math.sin(yaw);
		PointF[] points = new PointF[_mesh._vertexCount];
		for (int i = 0; i < points.length; i++) {
			float x = _mesh._vertexBuffer.get(i * Mesh.COORDS_PER_VERTEX);
			float y = _mesh._vertexBuffer.get(i * Mesh.COORDS_PER_VERTEX + 1);
			points[i] = new PointF(_x + x * cos - y * sin, _y + x * sin + y * cos);
		}
		return points;
	}
}
