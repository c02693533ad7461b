/*
 * Draws YouLostScreen in a Surface for a GameState whose Game holds the word "About" and an empty
 * list, with shownLost left empty.
 */
package com.brilano.kupcakekid.ui.wordpop.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.brilano.kupcakekid.ui.wordpop.backend.models.Game
import com.brilano.kupcakekid.ui.wordpop.backend.models.Word
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.GameViewModel

@Composable
fun YouLostSurfacePreview() {
    Surface {
        YouLostScreen(
            gameState = GameViewModel.GameState(Game(Word("About"), emptyList())),
            shownLost = { }
        )
    }
}
