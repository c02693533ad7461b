/*
 * Shows a bottom-aligned error banner while the game state reports that the entered word does not
 * exist, then asks the caller to clear that flag after a delay. The delay effect and the
 * visibility animation both key on the same doesNotExist flag. Because it is a BoxScope extension,
 * it can only be called inside a Box.
 */
package com.brilano.kupcakekid.ui.wordpop.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.GameViewModel
import kotlinx.coroutines.delay

@Composable
fun BoxScope.ErrorToast(
    gameState: GameViewModel.GameState,
    shownError: () -> Unit
) {
    // This is to show the error toast for two seconds,
    // then report it as shown through shownError
    LaunchedEffect(gameState.doesNotExist) {
        // The effect restarts whenever the flag changes, and this check skips the callback when it
        // turns false; if the flag clears before the delay ends, the running coroutine is
        // cancelled and shownError is not called.
        if (gameState.doesNotExist) {
            delay(2000)
            shownError()
        }
    }
    // Visibility follows the flag directly, so the banner animates out once doesNotExist becomes
    // false.
    AnimatedVisibility(
        visible = gameState.doesNotExist,
        modifier = Modifier.align(Alignment.BottomCenter)
    ) {
        // Order matters: the clip before background gives the fill rounded corners, the clip
        // before border trims the rectangular border to them, and padding last insets the text
        // 16dp.
        Box(
            modifier =
            Modifier.align(
                alignment = Alignment.BottomCenter
            )
                .clip(
                    shape = RoundedCornerShape(
                        size = 5.dp
                    )
                )
                .background(
                    color = MaterialTheme
                        .colorScheme.error
                )
                .clip(
                    shape = RoundedCornerShape(
                        size = 5.dp
                    )
                )
                .border(
                    width = 2.dp,
                    color = colorResource(
                        id = R.color
                            .redColor
                    )
                )
                .padding(
                    all = 16.dp
                )
        ) {
            // onError keeps the text readable on the error-colored background.
            Text(
                text = stringResource(
                    id = R.string
                        .word_pop_word_not_exist
                ),
                color = MaterialTheme.colorScheme.onError
            )
        }
    }
}
