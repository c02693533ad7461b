/*
 * Draws two scores from 0 to 99 as digit glyphs built from triangles, with OpenGL ES 1.x. The
 * constructor packs the triangles for all ten digits into one direct float buffer once. draw
 * points the vertex array at that buffer and picks each digit's slice of it through verticesPos.
 * It then translates each glyph into place on either side of the centre line. A score below 0 or
 * above 99 draws nothing.
 */
package com.brilano.kupcakekid.ui.pong;

import static com.brilano.kupcakekid.ui.pong.PongActivity.displayRatio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * All ten glyphs share one vertex buffer, and each digit is a contiguous run of vertices inside
 * it.
 */
public class Number {
	/**
	 * Flat x,y pairs for every glyph. The offsets in verticesPos count vertices, so vertex n
	 * starts at float index 2n.
	 */
	FloatBuffer vertices;

	// per digit: { digit, first vertex, vertex count }
	int verticesPos[][] = { { 0, 0, 24 }, { 1, 24, 6 }, { 2, 30, 30 },
			{ 3, 60, 30 }, { 4, 90, 18 }, { 5, 108, 30 }, { 6, 138, 36 },
			{ 7, 174, 12 }, { 8, 186, 42 }, { 9, 228, 36 } };

	public Number() {
		// Glyphs span x 0 to 0.15 and y 0 to 0.25 times displayRatio, measured from the lower-left
		// corner. displayRatio is read only here, so a later change to it does not resize glyphs
		// already built.
		float float_verticesPos[] = { 0.0f, 0.0f, 0.15f, 0.0f * displayRatio, 0.15f,
				0.05f * displayRatio, 0.0f, 0.0f * displayRatio, 0.0f,
				0.05f * displayRatio, 0.15f, 0.05f * displayRatio, 0.1f,
				0.05f * displayRatio, 0.15f, 0.25f * displayRatio, 0.1f,
				0.25f * displayRatio, 0.1f, 0.05f * displayRatio, 0.15f,
				0.05f * displayRatio, 0.15f, 0.25f * displayRatio, 0.0f,
				0.2f * displayRatio, 0.1f, 0.2f * displayRatio, 0.1f,
				0.25f * displayRatio, 0.0f, 0.2f * displayRatio, 0.0f,
				0.25f * displayRatio, 0.1f, 0.25f * displayRatio, 0.0f,
				0.05f * displayRatio, 0.05f, 0.05f * displayRatio, 0.0f,
				0.2f * displayRatio, 0.05f, 0.05f * displayRatio, 0.0f,
				0.2f * displayRatio, 0.05f, 0.2f * displayRatio, 0.1f,
				0.0f * displayRatio, 0.1f, 0.25f * displayRatio, 0.15f,
				0.25f * displayRatio, 0.1f, 0.0f * displayRatio, 0.15f,
				0.0f * displayRatio, 0.15f, 0.25f * displayRatio, 0.0f,
				0.0f * displayRatio, 0.15f, 0.0f * displayRatio, 0.15f,
				0.05f * displayRatio, 0.0f, 0.0f * displayRatio, 0.0f,
				0.05f * displayRatio, 0.15f, 0.05f * displayRatio, 0.0f,
				0.05f * displayRatio, 0.05f, 0.05f * displayRatio, 0.05f,
				0.15f * displayRatio, 0.0f, 0.05f * displayRatio, 0.0f,
				0.15f * displayRatio, 0.05f, 0.15f * displayRatio, 0.05f,
				0.1f * displayRatio, 0.15f, 0.15f * displayRatio, 0.15f,
				0.1f * displayRatio, 0.05f, 0.1f * displayRatio, 0.05f,
				0.15f * displayRatio, 0.15f, 0.15f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.15f, 0.15f * displayRatio, 0.15f,
				0.25f * displayRatio, 0.1f, 0.15f * displayRatio, 0.1f,
				0.25f * displayRatio, 0.15f, 0.25f * displayRatio, 0.0f,
				0.25f * displayRatio, 0.1f, 0.2f * displayRatio, 0.0f,
				0.2f * displayRatio, 0.0f, 0.25f * displayRatio, 0.1f,
				0.25f * displayRatio, 0.1f, 0.2f * displayRatio, 0.0f,
				0.0f * displayRatio, 0.15f, 0.0f * displayRatio, 0.15f,
				0.05f * displayRatio, 0.0f, 0.0f * displayRatio, 0.0f,
				0.05f * displayRatio, 0.15f, 0.05f * displayRatio, 0.1f,
				0.05f * displayRatio, 0.15f, 0.05f * displayRatio, 0.15f,
				0.15f * displayRatio, 0.1f, 0.05f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.15f, 0.15f * displayRatio, 0.0f,
				0.1f * displayRatio, 0.15f, 0.15f * displayRatio, 0.15f,
				0.1f * displayRatio, 0.0f, 0.1f * displayRatio, 0.0f,
				0.15f * displayRatio, 0.15f, 0.15f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.15f, 0.15f * displayRatio, 0.15f,
				0.25f * displayRatio, 0.1f, 0.15f * displayRatio, 0.1f,
				0.25f * displayRatio, 0.15f, 0.25f * displayRatio, 0.0f,
				0.25f * displayRatio, 0.1f, 0.2f * displayRatio, 0.0f,
				0.2f * displayRatio, 0.0f, 0.25f * displayRatio, 0.1f,
				0.25f * displayRatio, 0.1f, 0.2f * displayRatio, 0.1f,
				0.0f * displayRatio, 0.1f, 0.25f * displayRatio, 0.15f,
				0.25f * displayRatio, 0.1f, 0.0f * displayRatio, 0.15f,
				0.0f * displayRatio, 0.15f, 0.25f * displayRatio, 0.0f,
				0.1f * displayRatio, 0.1f, 0.1f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.0f, 0.1f * displayRatio, 0.0f,
				0.15f * displayRatio, 0.1f, 0.15f * displayRatio, 0.0f,
				0.15f * displayRatio, 0.0f, 0.25f * displayRatio, 0.05f,
				0.25f * displayRatio, 0.0f, 0.15f * displayRatio, 0.05f,
				0.15f * displayRatio, 0.05f, 0.25f * displayRatio, 0.0f,
				0.0f * displayRatio, 0.15f, 0.0f * displayRatio, 0.15f,
				0.05f * displayRatio, 0.0f, 0.0f * displayRatio, 0.0f,
				0.05f * displayRatio, 0.15f, 0.05f * displayRatio, 0.1f,
				0.05f * displayRatio, 0.15f, 0.05f * displayRatio, 0.15f,
				0.15f * displayRatio, 0.1f, 0.05f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.15f, 0.15f * displayRatio, 0.1f,
				0.1f * displayRatio, 0.0f, 0.15f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.0f, 0.1f * displayRatio, 0.1f,
				0.1f * displayRatio, 0.0f, 0.15f * displayRatio, 0.0f,
				0.15f * displayRatio, 0.05f, 0.15f * displayRatio, 0.05f,
				0.25f * displayRatio, 0.0f, 0.15f * displayRatio, 0.0f,
				0.25f * displayRatio, 0.05f, 0.25f * displayRatio, 0.05f,
				0.25f * displayRatio, 0.15f, 0.25f * displayRatio, 0.05f,
				0.2f * displayRatio, 0.05f, 0.2f * displayRatio, 0.15f,
				0.25f * displayRatio, 0.15f, 0.2f * displayRatio, 0.0f,
				0.0f * displayRatio, 0.15f, 0.0f * displayRatio, 0.15f,
				0.05f * displayRatio, 0.0f, 0.0f * displayRatio, 0.0f,
				0.05f * displayRatio, 0.15f, 0.05f * displayRatio, 0.1f,
				0.05f * displayRatio, 0.15f, 0.05f * displayRatio, 0.15f,
				0.15f * displayRatio, 0.1f, 0.05f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.15f, 0.15f * displayRatio, 0.1f,
				0.1f * displayRatio, 0.0f, 0.15f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.0f, 0.1f * displayRatio, 0.1f,
				0.1f * displayRatio, 0.0f, 0.15f * displayRatio, 0.0f,
				0.15f * displayRatio, 0.05f, 0.15f * displayRatio, 0.05f,
				0.25f * displayRatio, 0.0f, 0.15f * displayRatio, 0.0f,
				0.25f * displayRatio, 0.05f, 0.25f * displayRatio, 0.05f,
				0.25f * displayRatio, 0.15f, 0.25f * displayRatio, 0.05f,
				0.2f * displayRatio, 0.05f, 0.2f * displayRatio, 0.15f,
				0.25f * displayRatio, 0.15f, 0.2f * displayRatio, 0.0f,
				0.05f * displayRatio, 0.05f, 0.05f * displayRatio, 0.05f,
				0.1f * displayRatio, 0.0f, 0.05f * displayRatio, 0.0f,
				0.1f * displayRatio, 0.05f, 0.1f * displayRatio, 0.1f,
				0.0f * displayRatio, 0.1f, 0.25f * displayRatio, 0.15f,
				0.25f * displayRatio, 0.1f, 0.0f * displayRatio, 0.15f,
				0.0f * displayRatio, 0.15f, 0.25f * displayRatio, 0.0f,
				0.25f * displayRatio, 0.1f, 0.25f * displayRatio, 0.1f,
				0.2f * displayRatio, 0.0f, 0.25f * displayRatio, 0.1f,
				0.2f * displayRatio, 0.0f, 0.2f * displayRatio, 0.0f,
				0.0f * displayRatio, 0.15f, 0.0f * displayRatio, 0.15f,
				0.05f * displayRatio, 0.0f, 0.0f * displayRatio, 0.0f,
				0.05f * displayRatio, 0.15f, 0.05f * displayRatio, 0.1f,
				0.05f * displayRatio, 0.15f, 0.05f * displayRatio, 0.15f,
				0.15f * displayRatio, 0.1f, 0.05f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.15f, 0.15f * displayRatio, 0.1f,
				0.1f * displayRatio, 0.0f, 0.15f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.0f, 0.1f * displayRatio, 0.1f,
				0.1f * displayRatio, 0.0f, 0.15f * displayRatio, 0.0f,
				0.15f * displayRatio, 0.05f, 0.15f * displayRatio, 0.05f,
				0.25f * displayRatio, 0.0f, 0.15f * displayRatio, 0.0f,
				0.25f * displayRatio, 0.05f, 0.25f * displayRatio, 0.05f,
				0.25f * displayRatio, 0.15f, 0.25f * displayRatio, 0.05f,
				0.2f * displayRatio, 0.05f, 0.2f * displayRatio, 0.15f,
				0.25f * displayRatio, 0.15f, 0.2f * displayRatio, 0.0f,
				0.05f * displayRatio, 0.05f, 0.05f * displayRatio, 0.05f,
				0.1f * displayRatio, 0.0f, 0.05f * displayRatio, 0.0f,
				0.1f * displayRatio, 0.05f, 0.1f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.15f, 0.15f * displayRatio, 0.15f,
				0.2f * displayRatio, 0.1f, 0.15f * displayRatio, 0.1f,
				0.2f * displayRatio, 0.15f, 0.2f * displayRatio, 0.0f,
				0.0f * displayRatio, 0.15f, 0.0f * displayRatio, 0.15f,
				0.05f * displayRatio, 0.0f, 0.0f * displayRatio, 0.0f,
				0.05f * displayRatio, 0.15f, 0.05f * displayRatio, 0.1f,
				0.05f * displayRatio, 0.15f, 0.05f * displayRatio, 0.15f,
				0.15f * displayRatio, 0.1f, 0.05f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.15f, 0.15f * displayRatio, 0.1f,
				0.1f * displayRatio, 0.0f, 0.15f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.0f, 0.1f * displayRatio, 0.1f,
				0.1f * displayRatio, 0.0f, 0.15f * displayRatio, 0.0f,
				0.15f * displayRatio, 0.05f, 0.15f * displayRatio, 0.05f,
				0.25f * displayRatio, 0.0f, 0.15f * displayRatio, 0.0f,
				0.25f * displayRatio, 0.05f, 0.25f * displayRatio, 0.05f,
				0.25f * displayRatio, 0.15f, 0.25f * displayRatio, 0.05f,
				0.2f * displayRatio, 0.05f, 0.2f * displayRatio, 0.15f,
				0.25f * displayRatio, 0.15f, 0.2f * displayRatio, 0.1f,
				0.15f * displayRatio, 0.15f, 0.15f * displayRatio, 0.15f,
				0.2f * displayRatio, 0.1f, 0.15f * displayRatio, 0.1f,
				0.2f * displayRatio, 0.15f, 0.2f * displayRatio };

		// 2400 bytes hold 600 floats, which is 300 vertices. verticesPos reaches vertex 264 (228 +
		// 36), which is 528 floats. put throws BufferOverflowException if the array outgrows this
		// size, so enlarge the buffer when adding vertices.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(2400);
		// OpenGL reads the buffer in the platform's byte order, so native order is needed for the
		// floats to come out right.
		byteBuffer.order(ByteOrder.nativeOrder());

		vertices = byteBuffer.asFloatBuffer();
		vertices.put(float_verticesPos);
		// flip sets the limit to the written length and rewinds to zero, so glVertexPointer reads
		// from the first vertex.
		vertices.flip();
	}

	/**
	 * Leaves the vertex array client state enabled and the colour light grey for whatever is drawn
	 * next.
	 */
	public void draw(GL10 gl, int score_01, int score_02) {
		gl.glColor4f(0.9f, 0.9f, 0.9f, 1.0f);

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		// Every glyph placement starts from identity, because glTranslatef multiplies into the
		// current matrix instead of replacing it.
		gl.glLoadIdentity();
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
		
		// verticesPos rows are indexed by digit value, so the row order must stay 0 to 9. Column 1
		// is the first vertex and column 2 is the vertex count, which is a multiple of three as
		// GL_TRIANGLES needs.
		if (score_01 < 10 && score_01 >= 0) {
			// A baseline of 1.0 - 0.3*displayRatio puts the glyph's top 0.05*displayRatio below y
			// = 1. With displayRatio 1 the glyph runs from y 0.7 to 0.95. At x -0.2 it ends at
			// -0.05.
			gl.glTranslatef(-0.2f, 1.0f - displayRatio * 0.05f * 6f, 0.0f);
			gl.glDrawArrays(GL10.GL_TRIANGLES, verticesPos[score_01][1],
					verticesPos[score_01][2]);
		} else if (score_01 < 100 && score_01 >= 0) {
			// For 37, the ones digit 7 (12 vertices from 174) keeps the inner slot at -0.2. The
			// tens digit 3 goes outward at -0.4, leaving 0.05 between the 0.15-wide glyphs.
			gl.glTranslatef(-0.2f, 1.0f - displayRatio * 0.05f * 6f, 0.0f);
			gl.glDrawArrays(GL10.GL_TRIANGLES, verticesPos[score_01 % 10][1],
					verticesPos[score_01 % 10][2]);
			// Reset so the next translate is absolute rather than adding to -0.2.
			gl.glLoadIdentity();
			gl.glTranslatef(-0.4f, 1.0f - displayRatio * 0.05f * 6f, 0.0f);
			gl.glDrawArrays(GL10.GL_TRIANGLES, verticesPos[score_01 / 10][1],
					verticesPos[score_01 / 10][2]);
		}

		// Clears the left score's translation before the right score is placed.
		gl.glLoadIdentity();
		if (score_02 < 10 && score_02 >= 0) {
			// The right score starts at x 0.05, mirroring the left score's right edge at -0.05
			// around the centre.
			gl.glTranslatef(0.05f, 1.0f - displayRatio * 0.05f * 6f, 0.0f);
			gl.glDrawArrays(GL10.GL_TRIANGLES, verticesPos[score_02][1],
					verticesPos[score_02][2]);
		} else if (score_02 < 100 && score_02 >= 0) {
			// On this side the tens digit takes the inner slot and the ones digit goes outward to
			// 0.25. For 42, the 4 is drawn at 0.05 and the 2 at 0.25.
			gl.glTranslatef(0.05f, 1.0f - displayRatio * 0.05f * 6f, 0.0f);
			gl.glDrawArrays(GL10.GL_TRIANGLES, verticesPos[score_02 / 10][1],
					verticesPos[score_02 / 10][2]);
			gl.glLoadIdentity();
			gl.glTranslatef(0.25f, 1.0f - displayRatio * 0.05f * 6f, 0.0f);
			gl.glDrawArrays(GL10.GL_TRIANGLES, verticesPos[score_02 % 10][1],
					verticesPos[score_02 % 10][2]);
		}
	}
}
