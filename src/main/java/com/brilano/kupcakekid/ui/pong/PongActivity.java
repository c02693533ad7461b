package com.brilano.kupcakekid.ui.pong;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

/**
 * Pong on a GLSurfaceView. The game is stepped on the main Looper; the renderer only draws it (and
 * lets Racquet move the racquets). The statics below are shared with Number, Racquet and PongGame,
 * all in the -1..1 space of the GL view.
 */
public class PongActivity extends Activity {
	// width / height of the surface
	public static float displayRatio = 1.0f;
	// -1 or 1: the way from the player's racquet toward the touch
	public static int racquetDir = 1;
	public static float racquetPosY = 0.0f;
	public static float racquetOppPosY = 0.0f;
	public static float touchPosY = 0.0f;

	private static final long FRAME_MILLIS = 16;

	final PongGame game = new PongGame();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable step = new Runnable() {
		@Override
		public void run() {
			game.update(FRAME_MILLIS / 1000f);
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};
	private GLSurfaceView glSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		glSurfaceView = new GLSurfaceView(this);
		glSurfaceView.setRenderer(new PongRenderer(game));
		glSurfaceView.setOnTouchListener((view, event) -> {
			// screen y grows downward, GL y upward
			touchPosY = 1.0f - 2.0f * event.getY() / view.getHeight();
			racquetDir = touchPosY > racquetPosY ? 1 : -1;
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				game.onTouchDown();
			}
			return true;
		});
		setContentView(glSurfaceView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		glSurfaceView.onResume();
		handler.postDelayed(step, FRAME_MILLIS);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(step);
		game.pause();
		glSurfaceView.onPause();
	}
}
