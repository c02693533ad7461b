/*
 * Draws the player and opponent paddles from one 0.025 by 0.25 quad. Each call first advances
 * their vertical positions, which are static fields shared through PongActivity, by at most
 * deltaTime. draw is therefore also the movement step.
 */
package com.brilano.kupcakekid.ui.pong;

import static com.brilano.kupcakekid.ui.pong.PongActivity.racquetDir;
import static com.brilano.kupcakekid.ui.pong.PongActivity.racquetOppPosY;
import static com.brilano.kupcakekid.ui.pong.PongActivity.racquetPosY;
import static com.brilano.kupcakekid.ui.pong.PongActivity.touchPosY;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Racquet {
	FloatBuffer vertices;

	public Racquet() {
		float squareVertices[] = { 0.0f, 0.0f, 0.025f, 0.0f, 0.025f, 0.25f,
				0.0f, 0.25f };

		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(squareVertices.length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		vertices = byteBuffer.asFloatBuffer();
		vertices.put(squareVertices);
		vertices.flip();
	}
	
	public void draw(GL10 gl, float deltaTime, float movePosition) {
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glLoadIdentity();
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);

		// & binds tighter than |. The paddle moves only below 0.875 heading up toward a higher
		// touch, or above -0.875 heading down toward a lower one.
		if (((racquetPosY > -0.875f) & (racquetDir == -1))
				& (touchPosY < racquetPosY)
				| ((racquetPosY < 0.875f) & (racquetDir == 1))
				& (touchPosY > racquetPosY)) {
			// Within one step of the touch, the paddle snaps onto it.
			if (Math.abs(racquetPosY - touchPosY) < (1.0f * deltaTime)) {
				racquetPosY = touchPosY;
			} else {
				racquetPosY += (1.0f * racquetDir * deltaTime);
			}
		}
		
		// The -0.125 offset centres the 0.25-high quad on racquetPosY, and 0.875 + 0.125 reaches
		// 1.
		gl.glTranslatef(0.775f, racquetPosY - 0.125f, 0.0f);
		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);

		// opponent racquet follows movePosition, clamped to the field
		gl.glLoadIdentity();
		if (Math.abs(racquetOppPosY - movePosition) > (1.0f * deltaTime)) {
			racquetOppPosY += ((racquetOppPosY - movePosition) > 0.0f) ? (1.0f * -1.0f) * deltaTime : (1.0f * 1.0f) * deltaTime;
		}
		else {
			// Closer than one step, so it lands exactly on movePosition.
			racquetOppPosY -= (racquetOppPosY - movePosition);
		}

		if (racquetOppPosY < -0.875f) {
			racquetOppPosY = -0.875f;
		}
		if (racquetOppPosY > 0.875f) {
			racquetOppPosY = 0.875f;
		}

		gl.glTranslatef(-0.800f, racquetOppPosY - 0.125f, 0.0f);
		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
	}
}
