/*
 * Draws the word game's on-screen letter keyboard from the game state's keys, colours each key by
 * its equality status and passes taps to the caller's callbacks. GameKeyboard lays out three
 * staggered rows and an Enter button. Each letter key goes through the Key overload of
 * KeyboardKey, which builds a label and click lambda, and then the String overload, which picks
 * animated colours and draws the tappable box. Taps on letter keys and backspace vibrate briefly
 * before their handler runs, but Enter does not vibrate.
 */
package com.brilano.kupcakekid.ui.wordpop.ui

import android.content.Context
import android.os.Vibrator
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brilano.kupcakekid.ui.wordpop.backend.models.EqualityStatus
import com.brilano.kupcakekid.ui.wordpop.backend.models.KeyboardKeys
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.GameViewModel
import com.brilano.kupcakekid.ui.wordpop.ui.theme.WordPopTheme
import com.brilano.kupcakekid.ui.wordpop.ui.theme.blackKeyboardKeyTextColor
import com.brilano.kupcakekid.ui.wordpop.ui.theme.grayKeyboardKeyBackground
import com.brilano.kupcakekid.ui.wordpop.ui.theme.greenKeyboardKeyBackground
import com.brilano.kupcakekid.ui.wordpop.ui.theme.tanKeyboardKeyBackground
import com.brilano.kupcakekid.ui.wordpop.ui.theme.whiteKeyboardKeyBackground
import com.brilano.kupcakekid.ui.wordpop.ui.theme.whiteKeyboardKeyTextColor
import java.util.concurrent.TimeUnit

/**
 * Reads keys by fixed index: 0 to 9, 10 to 18 and 19 to 25. The keys list must therefore hold at
 * least 26 entries, or indexing throws.
 */
@Composable
fun GameKeyboard(
    gameState: GameViewModel.GameState, modifier: Modifier = Modifier,
    onKey: (Char) -> Unit, onBackspace: () -> Unit, onSubmit: () -> Unit,
) {
    BoxWithConstraints(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
        ) {
            // The side padding grows from 4 to 8 to 12 dp across the rows, so each lower row is
            // inset further, like a physical keyboard.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                for(i in 0..<10) {
                    // weight(1f) gives each of the ten keys an equal share of the row width that
                    // remains after padding and 4 dp gaps.
                    KeyboardKey(key = gameState.game.availableKeyboard.keys[i], onKey = onKey, modifier = Modifier.weight(1f))
                }
            }

            Spacer(modifier = Modifier.size(4.dp))
            Row(
                modifier = Modifier
                    .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                for(i in 0..<9) {
                    // The offset of 10 skips the ten keys already drawn in the first row.
                    KeyboardKey(key = gameState.game.availableKeyboard.keys[i + 10], onKey = onKey, modifier = Modifier.weight(1f))
                }
            }

            Spacer(modifier = Modifier.size(4.dp))
            Row(
                modifier = Modifier
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                for(i in 0..<7) {
                    // The offset of 19 is 10 plus 9, the keys used by the first two rows.
                    KeyboardKey(key = gameState.game.availableKeyboard.keys[i + 19], onKey = onKey, modifier = Modifier.weight(1f))
                }

                // Backspace has a fixed 40 dp width, and the seven weighted letter keys share the
                // rest of the row. It has no status, so it stays white.
                KeyboardKey(text = "⌫", modifier = Modifier.width(40.dp), onClick = onBackspace)
            }
            Spacer(modifier = Modifier.size(14.dp))

            // Enter is drawn directly rather than through KeyboardKey, so it gets no vibration and
            // no status colouring.
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .height(40.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White)
                    .clickable { onSubmit() }, contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "ENTER",
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 0.dp),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Black
                )
            }
        }
    }
}

@Composable
private fun KeyboardKey(
    key: KeyboardKeys.Key,
    onKey: (Char) -> Unit,
    modifier: Modifier = Modifier
) {
    // For example, 'q' becomes the label "Q". The value passed to onKey is still the original,
    // unchanged button char.
    val label = key.button.toString().uppercase()
    val status = key.equalityStatus
    // Remembering the lambda by onKey and key keeps the same click handler across recompositions
    // until one of them changes.
    val onClick = remember(onKey, key) { { onKey(key.button) } }
    KeyboardKey(text = label, modifier = modifier, status = status, onClick = onClick)
}

@Composable
private fun KeyboardKey(
    text: String,
    modifier: Modifier = Modifier,
    status: EqualityStatus? = null,
    onClick: () -> Unit
) {
    // A null status, used by backspace or an unguessed key, falls through to else and gets the
    // white background.
    val bg = when(status){
        EqualityStatus.Correct -> greenKeyboardKeyBackground
        EqualityStatus.Incorrect -> grayKeyboardKeyBackground
        EqualityStatus.WrongPosition -> tanKeyboardKeyBackground
        else -> whiteKeyboardKeyBackground
    }
    // When a key's status changes after a guess, the background fades to the new colour instead of
    // jumping.
    val keyBackground by animateColorAsState(bg)

    // Every non-null status maps to white text, which contrasts with the coloured backgrounds.
    val color = when(status){
        EqualityStatus.Correct -> whiteKeyboardKeyTextColor // all others use black text
        EqualityStatus.Incorrect -> whiteKeyboardKeyTextColor // all others use black text
        EqualityStatus.WrongPosition -> whiteKeyboardKeyTextColor // all others use black text
        else -> blackKeyboardKeyTextColor
    }
    val keyTextColor by animateColorAsState(color)
    val context = LocalContext.current
    Box(
        modifier
            .height(40.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(keyBackground)
            .clickable {
                // The vibration fires before onClick, so feedback happens even if the handler is
                // slow.
                vibrate(context)
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            Modifier,
            keyTextColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Gets the vibrator system service on each call and casts it to Vibrator.
 */
private fun vibrate(
    context: Context
) {
    val vibrator = (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
    // TimeUnit.MILLISECONDS.toMillis(10) returns 10, so the pulse lasts 10 ms.
    vibrator.vibrate(TimeUnit.MILLISECONDS.toMillis(10))
}

@Preview
@Composable
fun GameKeyboardPreview() {
    WordPopTheme(false, false) {
    }
}
