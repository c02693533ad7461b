/*
 * Holds the word game's current level in a StateFlow for the UI to collect. The first level comes
 * from getNextLevel when the view model is built. Each later level is fetched only after
 * levelPassed has written the incremented level number.
 */
package com.brilano.kupcakekid.ui.wordpop.backend.viewmodel

import androidx.lifecycle.ViewModel
import com.brilano.kupcakekid.ui.wordpop.backend.models.Level
import com.brilano.kupcakekid.ui.wordpop.backend.repository.LevelRepository
import com.brilano.kupcakekid.ui.wordpop.backend.usecase.GetNextLevel
import com.brilano.kupcakekid.ui.wordpop.backend.usecase.ResetLevels
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LevelsViewModel(
    private val levelRepository: LevelRepository,
    private val getNextLevel: GetNextLevel,
    private val resetLevels: ResetLevels,
) : ViewModel() {

    /** currentLevel is null when no level is left. */
    data class GameState(val currentLevel: Level?)

    /**
     * Built during construction, so getNextLevel runs as soon as the view model is created; a null
     * level here means no level is left from the start.
     */
    private val _gameStateFlow = MutableStateFlow(GameState(getNextLevel()))
    val gameStateFlow: StateFlow<GameState> = _gameStateFlow.asStateFlow()

    /** Saves the next level as reached and moves to it. */
    fun levelPassed() {
        /**
         * Reads, adds one and writes back, so a stored 4 becomes 5 before the next level is
         * fetched.
         */
        levelRepository.saveLevelNumber(levelRepository.getLevelNumber() + 1)
        _gameStateFlow.value = GameState(getNextLevel())
    }
}
