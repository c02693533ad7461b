/*
 * Runs one Word Pop round. Typed letters build the current guess in GameState, and submit scores
 * it through GetWordStatus and adds it to the game's guesses. The shownNotExists and shownLost
 * calls clear one-off UI signals once the screen has acted on them. The state on the StateFlow is
 * only ever replaced by a whole copy, so observers see every step as a single value.
 */
package com.brilano.kupcakekid.ui.wordpop.backend.viewmodel

import androidx.lifecycle.ViewModel
import com.brilano.kupcakekid.ui.wordpop.backend.models.Game
import com.brilano.kupcakekid.ui.wordpop.backend.models.Word
import com.brilano.kupcakekid.ui.wordpop.backend.models.WordStatus
import com.brilano.kupcakekid.ui.wordpop.backend.usecase.GetWordStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GameViewModel(
    game: Game,
    private val getWordStatus: GetWordStatus,
) : ViewModel() {

    /**
     * currentlyEnteringWord is the guess being typed (null when none); doesNotExist is true while
     * the "not a word" toast should show.
     */
    data class GameState(
        val game: Game,
        val currentlyEnteringWord: String? = null,
        val doesNotExist: Boolean = false,
    )

    private val _gameStateFlow = MutableStateFlow(GameState(game))
    val gameStateFlow: StateFlow<GameState> = _gameStateFlow.asStateFlow()

    fun characterEntered(character: Char) {
        val state = _gameStateFlow.value
        val entering = state.currentlyEnteringWord ?: ""
        /**
         * Letters past the answer's length are ignored; for example, a sixth key on a five-letter
         * word does nothing.
         */
        if (entering.length < state.game.word.word.length) {
            _gameStateFlow.value = state.copy(currentlyEnteringWord = entering + character)
        }
    }

    fun backspacePressed() {
        val state = _gameStateFlow.value
        // A null guess stays null. Removing the last letter of a one-letter guess leaves an empty
        // string, not null.
        _gameStateFlow.value = state.copy(currentlyEnteringWord = state.currentlyEnteringWord?.dropLast(1))
    }

    /** An unknown word only raises doesNotExist and stays in place to be corrected. */
    fun submit() {
        val state = _gameStateFlow.value
        // With nothing typed (null) there is no guess, so submit returns without changing
        // anything.
        val guess = Word(state.currentlyEnteringWord ?: return)
        val wordStatus = getWordStatus(guess, state.game.word)
        _gameStateFlow.value = if (wordStatus == WordStatus.NotExists) {
            state.copy(doesNotExist = true)
        } else {
            state.copy(
                game = state.game.copy(guesses = state.game.guesses + Game.Guess(guess, wordStatus)),
                currentlyEnteringWord = null,
            )
        }
    }

    fun shownNotExists() {
        _gameStateFlow.value = _gameStateFlow.value.copy(doesNotExist = false)
    }

    /** Retries the same word from an empty grid. */
    fun shownLost() {
        val game = _gameStateFlow.value.game
        // Keeps the word and maxTries but clears the guesses, the typing and the toast flag.
        _gameStateFlow.value = GameState(Game(game.word, emptyList(), game.maxTries))
    }
}
