/*
 * Holds two previews: an image of the gamepop_instructions_two drawable, and the full
 * WordPopGameScreen drawn in a Surface for level 1 with a sample word.
 */
package com.brilano.kupcakekid.ui.wordpop.ui

import androidx.compose.foundation.Image
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.wordpop.backend.models.Game
import com.brilano.kupcakekid.ui.wordpop.backend.models.Level
import com.brilano.kupcakekid.ui.wordpop.backend.models.Word
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.GameViewModel

@Preview(showBackground = true)
@Composable
private fun LevelAndHelpImagePreview() {
    Image(
        painter = painterResource(id = R.drawable.gamepop_instructions_two),
        contentDescription = "Icon"
    )
}

@Composable
fun LevelAndHelpSurfacePreview() {
    Surface {
        // The level and the game share one sample word
        val word = Word("About")
        // Every callback is an empty lambda, so the screen shows its starting state and ignores
        // input and error, lost or passed events.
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
