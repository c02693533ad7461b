/*
 * Draws a word game's level header: a "Level N" label, a help icon and a search icon in one
 * centered row. Two remembered flags drive the row. Tapping the help icon sets one flag, which
 * shows an alert dialog until OK is tapped. Tapping the search icon sets the other flag, which
 * starts an e-mail send intent during the next composition and then clears itself. Each icon is
 * tinted smoke gray while its flag is set.
 */
package com.brilano.kupcakekid.ui.wordpop.ui

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.wordpop.backend.models.Level
import com.brilano.kupcakekid.ui.wordpop.ui.theme.WordPopTheme
import com.brilano.kupcakekid.ui.wordpop.ui.theme.black
import com.brilano.kupcakekid.ui.wordpop.ui.theme.smokeGray
import com.brilano.kupcakekid.ui.wordpop.ui.theme.white

@Composable
fun ColumnScope.LevelAndHelpContent(
    level: Level,
) {
    // Both flags are kept across recompositions but start over as false if this content leaves the
    // composition and returns.
    val shouldShowHelpDialog = remember { mutableStateOf(false) }
    val shouldShowEmailScreen = remember { mutableStateOf(false) }

    // Being a ColumnScope extension is what makes align(CenterHorizontally) available here, so the
    // row can be centered in the caller's column.
    Row(modifier = Modifier.align(Alignment.CenterHorizontally), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text("Level ${level.number}", color = white, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, style = MaterialTheme.typography.headlineSmall)
        Image(painterResource(R.drawable.ic_baseline_help_outline_25), "Icon", Modifier.padding(start = 16.dp, end = 16.dp).clickable { shouldShowHelpDialog.value = true }, colorFilter = ColorFilter.tint(if (shouldShowHelpDialog.value) smokeGray else white))
        Image(painterResource(R.drawable.ic_baseline_search_outline_25), "Icon", Modifier.clickable { shouldShowEmailScreen.value = true }, colorFilter = ColorFilter.tint(if (shouldShowEmailScreen.value) smokeGray else white))
        if (shouldShowHelpDialog.value) {
            // onDismissRequest does nothing, so tapping outside the dialog or pressing back leaves
            // it open. Only the clickable "OK" text clears the flag.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = { Text("OK", Modifier.clickable { shouldShowHelpDialog.value = false }, black, fontSize = 16.sp, fontWeight = FontWeight.Black) },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                text = { Text("Spell the hidden word using the letters given.", color = black) },
                containerColor = white,
            )
        }
        // Opens an e-mail draft asking for help with the current level, then resets the request
        if (shouldShowEmailScreen.value) {
            val context = LocalContext.current
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                putExtra(Intent.EXTRA_SUBJECT, "Help Solving Level ${level.number} Word")
                // This flag lets the e-mail activity be started even when the context is not an
                // Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // resolveActivity returns null when no installed app accepts the intent. In that case
            // nothing is started, and the tap only flashes the tint.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
            // Clearing the flag during composition triggers another recomposition in which this
            // block is skipped, so each tap sends at most one intent.
            shouldShowEmailScreen.value = false
        }
    }
}

@Preview
@Composable
fun LevelAndHelpContentPreview() {
    WordPopTheme {
    }
}
