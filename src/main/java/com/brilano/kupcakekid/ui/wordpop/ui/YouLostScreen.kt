/*
 * Shows a full-screen lost message over the word game while the game in the given state reports it
 * is over, fading in and out; tapping anywhere on the overlay calls shownLost, and the caller
 * decides what that tap does.
 */
package com.brilano.kupcakekid.ui.wordpop.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilano.kupcakekid.ui.tetris.ui.theme.whiteColor
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.GameViewModel
import com.brilano.kupcakekid.ui.wordpop.ui.theme.WordPopTheme

@Composable
fun YouLostScreen(
    gameState: GameViewModel.GameState,
    shownLost: () -> Unit
) {
    // Visibility follows gameState.game.isOver() on each recomposition, so the overlay fades out
    // only once the state passed in no longer reports the game as over.
    AnimatedVisibility(
        visible = gameState.game.isOver(),
        enter = fadeIn(),
        exit = fadeOut(),
        modifier = Modifier.fillMaxSize()
    ) {
        // Order matters: the dim fill and the click cover the whole screen before padding,
        // wrapContentHeight then centers a card of text height, and the clip, border and red fill
        // apply only to that card.
        Modifier
            .fillMaxSize()
            .background(Color(0x7f000000))
            .clickable { shownLost() }
            .padding(16.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(5.dp))
            .border(3.dp, whiteColor)
            .background(Color.Red).let {
                Box(modifier = it, contentAlignment = Alignment.Center) {
                    Text(
                        text = "You lost, try again! \uD83D\uDE2D",
                        modifier = Modifier.padding(32.dp),
                        color = Color.Black,
                        fontWeight = FontWeight.Black,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }
            }
    }
}

@Preview
@Composable
fun YouLostScreenPreview() {
    // The preview renders only the theme, with no content inside it.
    WordPopTheme {
    }
}
