/*
 * Draws a word-guessing board of six rows by five columns from a GameViewModel.GameState. GameGrid
 * picks a letter and an optional EqualityStatus for each cell: rows below guesses.size show
 * submitted guesses, the row at guesses.size shows the word being typed, and later rows stay
 * blank. WordCharacterBox turns the status into a background color and border. BasicCharacterBox
 * draws the square cell, animating color changes and the letter's appearance.
 */
package com.brilano.kupcakekid.ui.wordpop.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brilano.kupcakekid.ui.wordpop.backend.models.EqualityStatus
import com.brilano.kupcakekid.ui.wordpop.backend.models.WordStatus
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.GameViewModel
import com.brilano.kupcakekid.ui.wordpop.ui.theme.enteringKeyBackground
import com.brilano.kupcakekid.ui.wordpop.ui.theme.grayKeyboardKeyBackground
import com.brilano.kupcakekid.ui.wordpop.ui.theme.greenKeyboardKeyBackground
import com.brilano.kupcakekid.ui.wordpop.ui.theme.tanKeyboardKeyBackground
import com.brilano.kupcakekid.ui.wordpop.ui.theme.whiteKeyboardKeyTextColor

import java.util.Locale

@Composable
fun GameGrid(
    gameState: GameViewModel.GameState,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier) {
        Column(Modifier.fillMaxWidth()) {
            // The grid size is fixed at 6 rows and 5 columns, so guess.word.word[col] expects
            // every submitted word to have at least five characters.
            repeat(6) { row ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Absolute.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    for (col in 0 until 5) {
                        val characterAndStatus = when {
                            row < gameState.game.guesses.size -> {
                                val guess = gameState.game.guesses[row]
                                val letter = guess.word.word[col]
                                // NotExists colors every cell of the row gray, and Correct colors
                                // every cell green. Incorrect takes the per-column status, so
                                // equalityStatuses needs an entry for each of the five columns.
                                val equalityStatus = when (val status = guess.wordStatus) {
                                    WordStatus.NotExists -> EqualityStatus.Incorrect
                                    WordStatus.Correct -> EqualityStatus.Correct
                                    is WordStatus.Incorrect -> status.equalityStatuses[col]
                                }
                                Pair(letter, equalityStatus)
                            }
                            // With two guesses made, row 2 is the entry row, and getOrNull leaves
                            // cells past the typed length empty: typing "AB" fills columns 0 and 1
                            // and blanks 2 to 4. If currentlyEnteringWord is null, this row falls
                            // through to the blank case.
                            row == gameState.game.guesses.size && gameState.currentlyEnteringWord != null -> {
                                val letter = gameState.currentlyEnteringWord.getOrNull(col)
                                Pair(letter, null)
                            }
                            else -> {
                                Pair(null, null)
                            }
                        }

                        // Each box gets weight 1f, so the five boxes share the row width equally.
                        // The aspectRatio in BasicCharacterBox then makes each box square.
                        WordCharacterBox(
                            character = characterAndStatus.first,
                            status = characterAndStatus.second,
                            Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun WordCharacterBox(
    character: Char?,
    status: EqualityStatus?,
    modifier: Modifier = Modifier
) {
    // A null status marks a cell that has not been scored, whether typed or empty. It gets the
    // entering background plus a 1dp gray border, while scored cells get a fill color and no
    // border.
    val color = when (status) {
        null -> enteringKeyBackground
        EqualityStatus.WrongPosition -> tanKeyboardKeyBackground
        EqualityStatus.Correct -> greenKeyboardKeyBackground
        EqualityStatus.Incorrect -> grayKeyboardKeyBackground
    }

    val borderModifier = when (status) {
        null -> Modifier.border(1.dp, grayKeyboardKeyBackground)
        EqualityStatus.WrongPosition -> Modifier
        EqualityStatus.Correct -> Modifier
        EqualityStatus.Incorrect -> Modifier
    }

    BasicCharacterBox(
        borderModifier,
        color,
        character,
        whiteKeyboardKeyTextColor,
        modifier
    )
}

@Composable
fun BasicCharacterBox(
    borderModifier: Modifier,
    color: Color,
    character: Char?,
    keyboardKeyTextColor: Color,
    modifier: Modifier = Modifier
) {
    // Keeps the last shown letter so it stays visible while the box animates out
    var lastChar by remember { mutableStateOf<Char?>(null) }
    // lastChar changes only when a letter is given, so when character turns null the exit
    // animation still shows the previous letter. Before any letter arrives it is null and the text
    // is an empty string.
    if (character != null) {
        lastChar = character
    }

    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(2.dp))
            .then(borderModifier)
            .background(animateColorAsState(color).value),
        contentAlignment = Alignment.Center,
    ) {
        // The letter fades in when character becomes non-null and fades out when it becomes null.
        // This is driven by character, not lastChar.
        AnimatedVisibility(visible = character != null) {
            Text(
                (lastChar?.toString() ?: "").uppercase(Locale.ROOT),
                color = animateColorAsState(keyboardKeyTextColor).value,
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Black),
            )
        }
    }
}

@Composable
fun CharacterBoxPreview() {
    // Shows one box for each status, plus one for the null entering state, so all four colorings
    // can be compared side by side.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        WordCharacterBox('A', null)
        WordCharacterBox('D', EqualityStatus.Incorrect)
        WordCharacterBox('I', EqualityStatus.WrongPosition)
        WordCharacterBox('B', EqualityStatus.Correct)
    }
}
