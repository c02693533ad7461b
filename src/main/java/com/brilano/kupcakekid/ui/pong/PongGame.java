package com.brilano.kupcakekid.ui.pong;

import static com.brilano.kupcakekid.ui.pong.PongActivity.displayRatio;
import static com.brilano.kupcakekid.ui.pong.PongActivity.racquetOppPosY;
import static com.brilano.kupcakekid.ui.pong.PongActivity.racquetPosY;

import java.util.Random;

/**
 * Ball, scores and match flow, without GL calls. The player's racquet is on the right, the
 * opponent's on the left, as Racquet draws them; their front faces are at x ±0.775.
 */
public class PongGame {
	static final int WINNING_SCORE = 11;
	static final float BALL_SIZE = 0.03f;
	static final float RACQUET_FACE_X = 0.775f;
	static final float RACQUET_HALF_HEIGHT = 0.125f;
	static final float BALL_SPEED_X = 1.0f;
	static final float SERVE_MAX_SPEED_Y = 0.5f;
	// A hit at a racquet's end sends the ball off faster than a racquet moves (1.0), so the
	// opponent can miss.
	static final float HIT_MAX_SPEED_Y = 1.5f;

	GameState state = GameState.Initialized;
	int scorePlayer;
	int scoreOpponent;
	float ballX;
	float ballY;
	float ballSpeedX;
	float ballSpeedY;

	private final Random random = new Random();

	/**
	 * The first touch starts a match, a touch resumes a paused one, and once one is finished a
	 * touch starts a new one.
	 */
	public void onTouchDown() {
		switch (state) {
			case Initialized:
			case Finished:
				scorePlayer = 0;
				scoreOpponent = 0;
				serve(-1);
				state = GameState.Running;
				break;
			case Paused:
				state = GameState.Running;
				break;
		}
	}

	public void pause() {
		if (state == GameState.Running) {
			state = GameState.Paused;
		}
	}

	public void update(float deltaTime) {
		if (state != GameState.Running) {
			return;
		}
		ballX += ballSpeedX * deltaTime;
		ballY += ballSpeedY * deltaTime;

		float halfWidth = BALL_SIZE / 2f;
		// the ball is drawn square on screen, so it is displayRatio times taller in GL units
		float halfHeight = BALL_SIZE / 2f * displayRatio;

		if (ballY + halfHeight > 1f) {
			ballY = 1f - halfHeight;
			ballSpeedY = -ballSpeedY;
		} else if (ballY - halfHeight < -1f) {
			ballY = -1f + halfHeight;
			ballSpeedY = -ballSpeedY;
		}

		// The leading edge crossed the face of the racquet it moves toward during this step.
		float edgeX = ballX + Math.signum(ballSpeedX) * halfWidth;
		float previousEdgeX = edgeX - ballSpeedX * deltaTime;
		float racquetY = ballSpeedX > 0 ? racquetPosY : racquetOppPosY;
		if (Math.abs(edgeX) >= RACQUET_FACE_X && Math.abs(previousEdgeX) < RACQUET_FACE_X
				&& Math.abs(ballY - racquetY) <= RACQUET_HALF_HEIGHT + halfHeight) {
			ballX = Math.signum(ballSpeedX) * (RACQUET_FACE_X - halfWidth);
			ballSpeedX = -ballSpeedX;
			// the farther from the racquet's centre, the steeper the return
			ballSpeedY = (ballY - racquetY) / RACQUET_HALF_HEIGHT * HIT_MAX_SPEED_Y;
		}

		if (ballX - halfWidth > 1f) {
			scoreOpponent++;
			afterPoint(1);
		} else if (ballX + halfWidth < -1f) {
			scorePlayer++;
			afterPoint(-1);
		}
	}

	// the ball is served toward the side that lost the point
	private void afterPoint(int serveDirection) {
		if (scorePlayer == WINNING_SCORE || scoreOpponent == WINNING_SCORE) {
			state = GameState.Finished;
		} else {
			serve(serveDirection);
		}
	}

	private void serve(int direction) {
		ballX = 0f;
		ballY = 0f;
		ballSpeedX = direction * BALL_SPEED_X;
		ballSpeedY = (random.nextFloat() * 2f - 1f) * SERVE_MAX_SPEED_Y;
	}
}
