package com.brilano.kupcakekid.ui.wordpop.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.brilano.kupcakekid.ui.wordpop.backend.models.Game
import com.brilano.kupcakekid.ui.wordpop.backend.models.Level
import com.brilano.kupcakekid.ui.wordpop.backend.models.Word
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.GameViewModel

@Composable
fun WordPopGameSurfacePreview() {
    Surface {
        // The level and the game share one sample word
        val word = Word("About")
        // All six callbacks are empty lambdas, so the screen draws level 1 with the sample word
        // and an empty list and never reacts to input.
        WordPopGameScreen(
            level = Level(1, word),
            gameState = GameViewModel.GameState(Game(word, emptyList())),
            onKey = { },
            onBackspace = { },
            onSubmit = { },
            shownError = { },
            shownLost = { },
            shownPassed = { }
        )
    }
}
