/*
 * Draws the title as seven separately coloured serif letters spelling WordPop, then places
 * caller-supplied content below it in the same Column. The Level overload only passes
 * LevelAndHelpContent(level) as that content to the slot overload, which does all the layout. Both
 * are ColumnScope extensions, so they work only inside a Column.
 */
package com.brilano.kupcakekid.ui.wordpop.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.wordpop.backend.models.Level

/**
 * The modifier is forwarded unchanged, so both overloads get the same outer centring and top
 * padding.
 */
@Composable
internal fun ColumnScope.GameLogo(
    level: Level,
    modifier: Modifier = Modifier
) =
    GameLogo(
        modifier = modifier,
    ) { LevelAndHelpContent(level) }

/**
 * The outer Column aligns children to Start, so the content starts at the left edge unless it
 * aligns itself. Only the letter Row is centred explicitly.
 */
@Composable
internal fun ColumnScope.GameLogo(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = Column(
    modifier = modifier
        .align(Alignment.CenterHorizontally)
        .padding(top = 20.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // This align works in the inner Column's scope and centres the letters. Its 8dp padding adds
    // to the outer 20dp, leaving 28dp above them.
    Row(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The explicit fontSize and fontWeight override headlineLarge. Letters one, three and five
        // use 50sp and letters two, four and six use 34sp, so the sizes alternate tall and short.
        Text(
            text = "W",
            color = colorResource(R.color.whiteColor),
            fontSize = 50.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily.Serif,
            style = MaterialTheme.typography.headlineLarge
        )

        Text(
            text = "o",
            color = colorResource(R.color.goldColor),
            fontSize = 34.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily.Serif,
            style = MaterialTheme.typography.headlineLarge
        )

        Text(
            text = "r",
            color = colorResource(R.color.greenColor),
            fontSize = 50.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily.Serif,
            style = MaterialTheme.typography.headlineLarge
        )

        Text(
            text = "d",
            color = colorResource(R.color.redColor),
            fontSize = 34.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily.Serif,
            style = MaterialTheme.typography.headlineLarge
        )

        Text(
            text = "P",
            color = colorResource(R.color.blueIceColor),
            fontSize = 50.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily.Serif,
            style = MaterialTheme.typography.headlineLarge
        )

        Text(
            text = "o",
            color = colorResource(R.color.pink),
            fontSize = 34.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily.Serif,
            style = MaterialTheme.typography.headlineLarge
        )

        // The final p breaks the alternation at 44sp.
        Text(
            text = "p",
            color = colorResource(R.color.yellowColor),
            fontSize = 44.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily.Serif,
            style = MaterialTheme.typography.headlineLarge
        )
    }
    // Emitted after the Row, so the content always renders below the letters.
    content()
}
