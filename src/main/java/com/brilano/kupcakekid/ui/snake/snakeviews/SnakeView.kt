package com.brilano.kupcakekid.ui.snake.snakeviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.utils.COMPLETED_GAMES_COUNT
import com.brilano.kupcakekid.utils.HIGH_SCORE
import com.brilano.kupcakekid.utils.gamesPlayed
import com.brilano.kupcakekid.utils.getSharedPreferences
import com.brilano.kupcakekid.utils.getSnakeGameHighScore

/**
 * Snake on a tile grid that fills the view. The game state and its rules (step, turn, game over)
 * do not draw; onDraw only paints the current state. Ticks run on the main Looper.
 */
class SnakeView(context: Context, attrs: AttributeSet?) : View(context, attrs), View.OnTouchListener {

    /** Milliseconds per tick for each level. */
    val EASY_SPEED = 300L
    val MEDIUM_SPEED = 200L
    val HARD_SPEED = 100L

    internal enum class Direction(val dx: Int, val dy: Int) {
        UP(0, -1), RIGHT(1, 0), DOWN(0, 1), LEFT(-1, 0)
    }

    internal var mode = READY
    internal var snakeSpeed = EASY_SPEED

    /** Head first. */
    internal val snake = mutableListOf<Point>()
    internal var apple: Point? = null
    internal var score = 0L

    /** The direction of the last step; a turn is taken on the next step. */
    internal var direction = Direction.RIGHT
    internal var nextDirection = Direction.RIGHT

    internal var xTileCount = 0
    internal var yTileCount = 0
    private val tileSize = TILE_SIZE_DP * resources.displayMetrics.density
    private var xOffset = 0f
    private var yOffset = 0f

    private var textView: TextView? = null
    private var highScoreTextView: TextView? = null
    private var gameOverListener: GameOverListener? = null

    private val snakePaint = Paint().apply { color = Color.GREEN }
    private val applePaint = Paint().apply { color = Color.RED }

    private val tickHandler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            step()
            if (mode == RUNNING) tickHandler.postDelayed(this, snakeSpeed)
        }
    }

    fun setSnakeSpeed(speed: Long) {
        snakeSpeed = speed
    }

    fun setTextView(view: TextView) {
        textView = view
    }

    fun setHighScoreTextView(view: TextView) {
        highScoreTextView = view
        showHighScore(getSnakeGameHighScore(context))
    }

    fun setOnGameOverListener(listener: GameOverListener) {
        gameOverListener = listener
    }

    /**
     * Sets the mode (READY, RUNNING or LOSE), its text and the tick. newHighScore is true when the
     * game just lost has beaten the saved high score, so the lost text announces it.
     */
    fun setMode(newMode: Int, newHighScore: Boolean) {
        mode = newMode
        tickHandler.removeCallbacks(tick)
        when (newMode) {
            READY -> textView?.text = context.getString(R.string.snake_ready)
            RUNNING -> {
                showScore()
                tickHandler.postDelayed(tick, snakeSpeed)
            }
            LOSE -> textView?.text = context.getString(
                if (newHighScore) R.string.snake_game_over_new_high_score else R.string.snake_game_over,
                score
            )
        }
        invalidate()
    }

    /** In ready or lost mode a touch starts a new game; while running it turns the snake. */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN) return true
        if (mode != RUNNING) {
            newGame()
            return true
        }
        // Moving sideways, a touch above or below the head turns up or down; moving up or down,
        // a touch left or right of the head turns that way.
        val head = snake.first()
        if (direction.dx != 0) {
            val headY = yOffset + (head.y + 0.5f) * tileSize
            turn(if (event.y < headY) Direction.UP else Direction.DOWN)
        } else {
            val headX = xOffset + (head.x + 0.5f) * tileSize
            turn(if (event.x < headX) Direction.LEFT else Direction.RIGHT)
        }
        return true
    }

    internal fun newGame() {
        snake.clear()
        val y = yTileCount / 2
        for (x in START_LENGTH downTo 1) snake.add(Point(x, y))
        direction = Direction.RIGHT
        nextDirection = Direction.RIGHT
        score = 0L
        placeApple()
        setMode(RUNNING, false)
    }

    /** Never reverses onto the snake itself. */
    internal fun turn(newDirection: Direction) {
        if (newDirection.dx != -direction.dx || newDirection.dy != -direction.dy) {
            nextDirection = newDirection
        }
    }

    /** Moves the snake one tile: grows and scores on the apple, loses on a wall or itself. */
    internal fun step() {
        direction = nextDirection
        val head = snake.first()
        val newHead = Point(head.x + direction.dx, head.y + direction.dy)
        val eats = newHead == apple
        // Without growth the tail leaves its tile in this step, so the head may move onto it.
        val body = if (eats) snake else snake.subList(0, snake.size - 1)
        if (newHead.x !in 0 until xTileCount || newHead.y !in 0 until yTileCount || newHead in body) {
            gameOver()
            return
        }
        snake.add(0, newHead)
        if (eats) {
            score += APPLE_POINTS
            showScore()
            placeApple()
        } else {
            snake.removeAt(snake.lastIndex)
        }
        invalidate()
    }

    private fun placeApple() {
        val free = mutableListOf<Point>()
        for (x in 0 until xTileCount) {
            for (y in 0 until yTileCount) {
                val tile = Point(x, y)
                if (tile !in snake) free.add(tile)
            }
        }
        apple = free.randomOrNull()
    }

    private fun gameOver() {
        val newHighScore = score > getSnakeGameHighScore(context)
        val editor = context.getSharedPreferences().edit()
        if (newHighScore) editor.putLong(HIGH_SCORE, score)
        editor.putInt(COMPLETED_GAMES_COUNT, gamesPlayed(context) + 1)
        editor.apply()
        if (newHighScore) showHighScore(score)
        setMode(LOSE, newHighScore)
        gameOverListener?.onGameOverEvent()
    }

    private fun showScore() {
        textView?.text = context.getString(R.string.snake_score, score)
    }

    private fun showHighScore(highScore: Long) {
        highScoreTextView?.text = context.getString(R.string.snake_high_score, highScore)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        xTileCount = (w / tileSize).toInt()
        yTileCount = (h / tileSize).toInt()
        xOffset = (w - xTileCount * tileSize) / 2
        yOffset = (h - yTileCount * tileSize) / 2
    }

    /** The tick stops while the window is hidden or the view is detached, and resumes when shown. */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        tickHandler.removeCallbacks(tick)
        if (visibility == VISIBLE && mode == RUNNING) tickHandler.postDelayed(tick, snakeSpeed)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (tile in snake) drawTile(canvas, tile, snakePaint)
        apple?.let { drawTile(canvas, it, applePaint) }
    }

    private fun drawTile(canvas: Canvas, tile: Point, paint: Paint) {
        val left = xOffset + tile.x * tileSize
        val top = yOffset + tile.y * tileSize
        canvas.drawRect(left, top, left + tileSize, top + tileSize, paint)
    }

    internal companion object {
        const val READY = 1
        const val RUNNING = 2
        const val LOSE = 3
        const val TILE_SIZE_DP = 20
        const val START_LENGTH = 3
        const val APPLE_POINTS = 100L
    }
}
