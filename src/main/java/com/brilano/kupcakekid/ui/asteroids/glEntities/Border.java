package com.brilano.kupcakekid.ui.asteroids.glEntities;

import com.brilano.kupcakekid.ui.asteroids.glTools.Mesh;

/**
 * A box that is rendered to the play area.
 */
public class Border extends GLEntity {

	/**
	 * Construct a border with the given position and size
	 */
	public Border(float x, float y, float width, float height) {
		_x = x;
		_y = y;
		// One unit comes off each size, so a border given the play area's size is drawn one unit
		// smaller.
		_width = width - 1;
		_height = height - 1;
		setColors(1.0f, 0.0f, 0.0f, 1.0f);
		float[] vertices = Mesh.generateLinePolygon(4, 10);
		_mesh = new Mesh(vertices, 1);
		// Turns the four-sided polygon by 45 degrees (π/4) so its sides run along the axes.
		_mesh.rotateZ(Math.PI / 4);
		_mesh.setWidthHeight(_width, _height);
	}
}
