/*
 * Draws LevelPassedScreen in a Surface for a GameState built from the word "About" and an empty
 * list, and its shownPassed callback does nothing.
 */
package com.brilano.kupcakekid.ui.wordpop.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.brilano.kupcakekid.ui.wordpop.backend.models.Game
import com.brilano.kupcakekid.ui.wordpop.backend.models.Word
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.GameViewModel

@Composable
fun LevelPassedSurfacePreview() {
    Surface {
        LevelPassedScreen(
            gameState = GameViewModel.GameState(Game(Word("About"), emptyList())),
            shownPassed = { }
        )
    }
}
