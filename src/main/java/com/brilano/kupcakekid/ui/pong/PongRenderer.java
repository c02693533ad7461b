/*
 * Draws one frame per GL callback: clears the screen, lets Racquet move and draw both racquets for
 * the elapsed time, draws the scores, then the ball as a white square at the game's position.
 * onSurfaceChanged sets the shared displayRatio and builds number, which onDrawFrame uses.
 */
package com.brilano.kupcakekid.ui.pong;

import static com.brilano.kupcakekid.ui.pong.PongActivity.displayRatio;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the racquets, the scores and the ball of a PongGame. Racquet moves the racquets as it
 * draws them, the opponent's toward the ball's y.
 */
class PongRenderer implements GLSurfaceView.Renderer {
	private final PongGame game;
	private final Racquet racquet = new Racquet();
	private Number number;
	private final FloatBuffer ballVertices;
	/**
	 * Zero until the first frame, so that frame passes a delta of 0.
	 */
	private long lastFrameNanos;

	PongRenderer(PongGame game) {
		this.game = game;
		float half = PongGame.BALL_SIZE / 2f;
		float[] squareVertices = { -half, -half, half, -half, half, half, -half, half };

		// Direct buffer in native byte order, 4 bytes per float, as glVertexPointer reads it.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(squareVertices.length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		ballVertices = byteBuffer.asFloatBuffer();
		ballVertices.put(squareVertices);
		ballVertices.flip();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		displayRatio = (float) width / height;
		// Number reads displayRatio only when built.
		number = new Number();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		long now = SystemClock.elapsedRealtimeNanos();
		float deltaTime = lastFrameNanos == 0 ? 0.0f : (now - lastFrameNanos) / 1e9f;
		lastFrameNanos = now;

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		racquet.draw(gl, deltaTime, game.ballY);
		number.draw(gl, game.scoreOpponent, game.scorePlayer);

		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		gl.glLoadIdentity();
		gl.glTranslatef(game.ballX, game.ballY, 0.0f);
		// Scales y by width/height so the ball looks square: on a 1080x1920 view y is scaled by
		// 0.5625, since one GL unit spans more pixels in y than in x.
		gl.glScalef(1.0f, displayRatio, 1.0f);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, ballVertices);
		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
	}
}
