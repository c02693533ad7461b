package com.brilano.kupcakekid.ui.snake.snakeviews

/**
 * Told once per lost game, after the high score and the completed-games count are saved.
 */
interface GameOverListener {
    fun onGameOverEvent()
}
