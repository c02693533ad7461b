/*
 * Shows GameKeyboard inside a Surface, fed a GameState whose Game holds the sample word "About"
 * and an empty list.
 */
package com.brilano.kupcakekid.ui.wordpop.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.brilano.kupcakekid.ui.wordpop.backend.models.Game
import com.brilano.kupcakekid.ui.wordpop.backend.models.Word
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.GameViewModel

@Composable
fun KeyboardSurfacePreview() {
    Surface {
        // The key, backspace and submit handlers are empty lambdas, so pressing keys changes
        // nothing.
        GameKeyboard(
            gameState = GameViewModel.GameState(Game(Word("About"), emptyList())),
            onKey = { },
            onBackspace = { },
            onSubmit = { }
        )
    }
}
