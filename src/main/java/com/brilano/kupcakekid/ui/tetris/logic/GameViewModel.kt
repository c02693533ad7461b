/*
 * Holds the Tetris state in a StateFlow and replaces it with the result of one TetrisRules call
 * per action, so each update is a whole new immutable state. The screen collects state, and
 * TetrisFragment's loop calls step.
 */
package com.brilano.kupcakekid.ui.tetris.logic

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GameViewModel @Inject constructor() : ViewModel() {
    companion object {
        const val GRAVITY_MILLIS = 500L
    }

    private val rules = TetrisRules()

    private val _state = MutableStateFlow(rules.newGame())
    val state: StateFlow<TetrisState> = _state.asStateFlow()

    /** One tick of gravity; TetrisFragment calls it every [GRAVITY_MILLIS] while it is started. */
    fun step() {
        _state.value = rules.step(_state.value)
    }

    fun left() {
        _state.value = rules.left(_state.value)
    }

    fun right() {
        _state.value = rules.right(_state.value)
    }

    fun rotate() {
        _state.value = rules.rotate(_state.value)
    }

    fun drop() {
        _state.value = rules.drop(_state.value)
    }

    fun restart() {
        // Replaces the whole state, so the board and score reset and a new random piece appears.
        _state.value = rules.newGame()
    }
}
