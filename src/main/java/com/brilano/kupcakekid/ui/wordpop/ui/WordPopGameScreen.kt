/*
 * Lays out one level of a word game: a logo, a letter grid and an on-screen keyboard that passes
 * key, backspace and submit events to the caller. Three overlays sit above that column, and each
 * gets a callback to report that it has been shown. The screen keeps no state of its own;
 * everything it draws comes from gameState.
 */
package com.brilano.kupcakekid.ui.wordpop.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilano.kupcakekid.ui.wordpop.backend.models.Level
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.GameViewModel
import com.brilano.kupcakekid.ui.wordpop.ui.theme.WordPopTheme

@Composable
fun WordPopGameScreen(
    level: Level,
    gameState: GameViewModel.GameState,
    onKey: (Char) -> Unit,
    onBackspace: () -> Unit,
    onSubmit: () -> Unit,
    shownError: () -> Unit,
    shownPassed: () -> Unit,
    shownLost: () -> Unit,
) {
    Box(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(Modifier.padding(bottom = 8.dp), Arrangement.Top, Alignment.Start) {
            GameLogo(level)
            // weight(1f) gives the grid whatever height the logo, spacer and keyboard leave over,
            // and fillMaxWidth(0.6f) keeps it to 60% of the width, centred.
            GameGrid(
                gameState,
                Modifier
                    .padding(top = 8.dp)
                    .weight(1f)
                    .fillMaxWidth(0.6f)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.size(16.dp))
            GameKeyboard(
                gameState = gameState,
                onKey = onKey,
                onBackspace = onBackspace,
                onSubmit = onSubmit
            )
        }

        // Overlays drawn on top of the game content
        ErrorToast(gameState = gameState, shownError = shownError)
        // Box draws its children in order, so these overlays paint over the column, and
        // YouLostScreen paints over the other two.
        LevelPassedScreen(gameState = gameState, shownPassed = shownPassed)
        YouLostScreen(gameState = gameState, shownLost = shownLost)
    }
}

@Preview(showSystemUi = true)
@Composable
fun WordPopGameScreenPreview() {
    // The theme wraps no content, so the preview shows none of the game screen.
    WordPopTheme {
    }
}
