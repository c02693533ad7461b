package com.brilano.kupcakekid.ui.tetris.logic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GameViewModel @Inject constructor() : ViewModel() {
    companion object {
        const val GRAVITY_MILLIS = 500L
    }

    private val rules = TetrisRules()

    private val _state = MutableStateFlow(rules.newGame())
    val state: StateFlow<TetrisState> = _state.asStateFlow()

    init {
        // viewModelScope runs on the main dispatcher, so the main Looper drives the fall.
        viewModelScope.launch {
            while (true) {
                delay(GRAVITY_MILLIS)
                _state.value = rules.step(_state.value)
            }
        }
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
        _state.value = rules.newGame()
    }
}
