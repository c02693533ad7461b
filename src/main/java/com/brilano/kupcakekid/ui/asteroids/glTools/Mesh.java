package com.brilano.kupcakekid.ui.asteroids.glTools;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Vertices (x, y, z) in a float buffer and the GL mode that draws them (1 lines, 4 triangles).
 * Holds no GL state; GLManager draws it.
 */
public class Mesh {
	public static final int COORDS_PER_VERTEX = 3;
	public static final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4; // bytes per vertex

	public final FloatBuffer _vertexBuffer;
	public final int _vertexCount;
	public final int _drawMode;
	public float _width = 0.0f;
	public float _height = 0.0f;

	public Mesh(float[] geometry, int drawMode) {
		_vertexBuffer = ByteBuffer.allocateDirect(geometry.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		_vertexBuffer.put(geometry);
		_vertexBuffer.position(0);
		_vertexCount = geometry.length / COORDS_PER_VERTEX;
		_drawMode = drawMode;
		updateBounds();
	}

	/**
	 * A regular polygon around the origin as line segments (corner i to corner i + 1), the first
	 * corner at angle 0.
	 */
	public static float[] generateLinePolygon(int points, double radius) {
		float[] vertices = new float[points * 2 * COORDS_PER_VERTEX];
		double step = 2.0 * Math.PI / points;
		int i = 0;
		for (int p = 0; p < points; p++) {
			vertices[i++] = (float) (radius * Math.cos(step * p));
			vertices[i++] = (float) (radius * Math.sin(step * p));
			vertices[i++] = 0.0f;
			vertices[i++] = (float) (radius * Math.cos(step * (p + 1)));
			vertices[i++] = (float) (radius * Math.sin(step * (p + 1)));
			vertices[i++] = 0.0f;
		}
		return vertices;
	}

	/**
	 * Rotates the vertices about the origin by theta radians.
	 */
	public void rotateZ(double theta) {
		float cos = (float) Math.cos(theta);
		float sin = (float) Math.sin(theta);
		for (int i = 0; i < _vertexCount * COORDS_PER_VERTEX; i += COORDS_PER_VERTEX) {
			float x = _vertexBuffer.get(i);
			float y = _vertexBuffer.get(i + 1);
			_vertexBuffer.put(i, x * cos - y * sin);
			_vertexBuffer.put(i + 1, x * sin + y * cos);
		}
		updateBounds();
	}

	/**
	 * Scales the vertices so the mesh spans the given width and height.
	 */
	public void setWidthHeight(double width, double height) {
		float xScale = (float) (width / _width);
		float yScale = (float) (height / _height);
		for (int i = 0; i < _vertexCount * COORDS_PER_VERTEX; i += COORDS_PER_VERTEX) {
			_vertexBuffer.put(i, _vertexBuffer.get(i) * xScale);
			_vertexBuffer.put(i + 1, _vertexBuffer.get(i + 1) * yScale);
		}
		updateBounds();
	}

	private void updateBounds() {
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE;
		float maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for (int i = 0; i < _vertexCount * COORDS_PER_VERTEX; i += COORDS_PER_VERTEX) {
			float x = _vertexBuffer.get(i);
			float y = _vertexBuffer.get(i + 1);
			minX = Math.min(minX, x);
			minY = Math.min(minY, y);
			maxX = Math.max(maxX, x);
			maxY = Math.max(maxY, y);
		}
		_width = maxX - minX;
		_height = maxY - minY;
	}
}
