/*
 * Shows a full-screen "level passed" overlay that fades in while the game's hasWon flag is true.
 * It dims the screen behind a gold-bordered banner in the theme's primary color. Tapping anywhere
 * on the overlay reports back through the shownPassed callback. The preview renders it inside
 * WordPopTheme with a sample game.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.wordpop.backend.models.Game
import com.brilano.kupcakekid.ui.wordpop.backend.models.Word
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.GameViewModel
import com.brilano.kupcakekid.ui.wordpop.ui.theme.WordPopTheme
import com.brilano.kupcakekid.ui.wordpop.ui.theme.gold

@Composable
fun LevelPassedScreen(
    gameState: GameViewModel.GameState,
    shownPassed: () -> Unit
) {
    // The overlay stays shown for as long as gameState.game.hasWon is true, since nothing here
    // hides it after a tap.
    AnimatedVisibility(
        visible = gameState.game.hasWon,
        modifier = Modifier
            .fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Modifier order decides the layout. The half-opaque black background (ARGB 0x7F) and the
        // clickable come before the padding, so they cover the whole screen. The padding,
        // wrapContentHeight, clip, border and second background come after, so they shape only the
        // inset, content-height card.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x7F000000))
                .clickable {
                    // The tap is only forwarded to the caller; no state changes here.
                    shownPassed()
                }
                .padding(16.dp)
                .wrapContentHeight()
                .clip(RoundedCornerShape(5.dp))
                .border(3.dp, gold)
                .background(MaterialTheme.colorScheme.primary),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.word_pop_word_level_passed),
                modifier = Modifier
                    .padding(32.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
    }
}

@Preview(widthDp = 1440, heightDp = 1920, device = "spec:width=360dp,height=640dp,dpi=480")
@Composable
fun LevelPassedScreenPreview() {
    WordPopTheme {
        // The trailing lambda is an empty shownPassed, so taps in the preview do nothing.
        LevelPassedScreen(GameViewModel.GameState(Game(Word("About"), emptyList()))) {
        }
    }
}
