package com.brilano.kupcakekid.ui.asteroids;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.brilano.kupcakekid.ui.asteroids.glEntities.Asteroid;
import com.brilano.kupcakekid.ui.asteroids.glEntities.Border;
import com.brilano.kupcakekid.ui.asteroids.glEntities.Bullet;
import com.brilano.kupcakekid.ui.asteroids.glEntities.CollisionDetection;
import com.brilano.kupcakekid.ui.asteroids.glEntities.GLEntity;
import com.brilano.kupcakekid.ui.asteroids.glEntities.Ship;
import com.brilano.kupcakekid.ui.asteroids.glTools.GLManager;
import com.brilano.kupcakekid.ui.asteroids.input.InputManager;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import timber.log.Timber;

/**
 * The asteroids view: holds the world (ship, asteroids, bullets, border, level and lives), steps it
 * on the main looper while resumed, and draws it with OpenGL ES 2 on the GL thread.
 */
public class Game extends GLSurfaceView implements GLSurfaceView.Renderer {
	public static final float WORLD_WIDTH = 160.0f;
	public static final float WORLD_HEIGHT = 90.0f;
	public static final int START_LIVES = 3;
	private static final long FRAME_MILLIS = 16;

	public InputManager _controls = new InputManager();
	public final Random _random = new Random();
	public final ArrayList<Asteroid> _asteroids = new ArrayList<>();
	public final ArrayList<Bullet> _bullets = new ArrayList<>();
	public final Border _border;
	public final Ship _ship;
	public int _level = 1;
	public int _lives = START_LIVES;

	// The main thread steps the world while the GL thread draws it.
	private final Object _lock = new Object();
	private final float[] _viewportMatrix = new float[16];
	private final Handler _handler = new Handler(Looper.getMainLooper());
	private long _lastFrameTime = 0;
	private final Runnable _gameLoop = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			update((now - _lastFrameTime) / 1000.0);
			_lastFrameTime = now;
			requestRender();
			_handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Game(Context context, AttributeSet attrs) {
		super(context, attrs);
		GLEntity._game = this;
		_border = new Border(WORLD_WIDTH / 2, WORLD_HEIGHT / 2, WORLD_WIDTH, WORLD_HEIGHT);
		_ship = new Ship();
		startLevel();
		setEGLContextClientVersion(2);
		setRenderer(this);
		setRenderMode(RENDERMODE_WHEN_DIRTY);
	}

	public void setControls(InputManager controls) {
		_controls = controls;
	}

	/**
	 * Advances the world by dt seconds: moves everything, resolves collisions and ends the level or
	 * the game.
	 */
	public void update(double dt) {
		synchronized (_lock) {
			_ship.update(dt);
			for (Asteroid asteroid : _asteroids) {
				asteroid.update(dt);
			}
			for (Bullet bullet : _bullets) {
				bullet.update(dt);
			}
			collisions();
			_asteroids.removeIf(Asteroid::isDead);
			_bullets.removeIf(Bullet::isDead);
			if (_lives < 1) {
				onGameEvent(GameEvent.GameOver);
			} else if (_asteroids.isEmpty()) {
				onGameEvent(GameEvent.LevelComplete);
			}
		}
	}

	private void collisions() {
		// Indexed, as a broken asteroid adds its pieces to the list.
		for (int i = 0; i < _asteroids.size(); i++) {
			Asteroid asteroid = _asteroids.get(i);
			for (Bullet bullet : _bullets) {
				if (!bullet.isDead() && !asteroid.isDead()
						&& CollisionDetection.polygonVsPoint(asteroid.getPointList(), bullet._x, bullet._y)) {
					bullet.onCollision();
					asteroid.onCollision();
				}
			}
			if (_ship._safeTime <= 0 && !asteroid.isDead()
					&& CollisionDetection.polygonVsPolygon(_ship.getPointList(), asteroid.getPointList())) {
				_ship.onCollision();
				asteroid.onCollision();
			}
		}
	}

	/**
	 * Clears the field and puts level + 2 large asteroids on a ring around the ship at the centre.
	 */
	private void startLevel() {
		_asteroids.clear();
		_bullets.clear();
		_ship.respawn();
		for (int i = 0; i < _level + 2; i++) {
			double angle = _random.nextDouble() * 2 * Math.PI;
			_asteroids.add(new Asteroid(WORLD_WIDTH / 2 + (float) Math.cos(angle) * 40,
					WORLD_HEIGHT / 2 + (float) Math.sin(angle) * 40, Asteroid.LARGE));
		}
	}

	/**
	 * Called where each event happens; the hook for sounds. A hit costs a life, game over starts
	 * again from level 1, a completed level starts the next.
	 */
	public void onGameEvent(GameEvent event) {
		Timber.d("Game: onGameEvent(%s)", event);
		switch (event) {
			case PlayerHit:
				_lives--;
				break;
			case GameOver:
				_level = 1;
				_lives = START_LIVES;
				startLevel();
				break;
			case LevelComplete:
				_level++;
				startLevel();
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		_lastFrameTime = SystemClock.uptimeMillis();
		_handler.postDelayed(_gameLoop, FRAME_MILLIS);
	}

	@Override
	public void onPause() {
		super.onPause();
		_handler.removeCallbacks(_gameLoop);
	}

	public void onDestroy() {
		_handler.removeCallbacks(_gameLoop);
	}

	@Override
	public void onSurfaceCreated(GL10 unused, EGLConfig config) {
		GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		GLManager.buildProgram();
	}

	@Override
	public void onSurfaceChanged(GL10 unused, int width, int height) {
		// The world keeps its 16:9 shape: the largest such rectangle that fits, centred in the view.
		int w = Math.min(width, Math.round(height * WORLD_WIDTH / WORLD_HEIGHT));
		int h = Math.min(height, Math.round(width * WORLD_HEIGHT / WORLD_WIDTH));
		GLES20.glViewport((width - w) / 2, (height - h) / 2, w, h);
		// The world fills that rectangle, y growing downwards.
		Matrix.orthoM(_viewportMatrix, 0, 0, WORLD_WIDTH, WORLD_HEIGHT, 0, -1, 1);
	}

	@Override
	public void onDrawFrame(GL10 unused) {
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		synchronized (_lock) {
			_border.render(_viewportMatrix);
			for (Asteroid asteroid : _asteroids) {
				asteroid.render(_viewportMatrix);
			}
			for (Bullet bullet : _bullets) {
				bullet.render(_viewportMatrix);
			}
			_ship.render(_viewportMatrix);
		}
	}
}
