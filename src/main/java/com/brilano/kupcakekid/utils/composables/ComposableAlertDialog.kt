/*
 * Shows a Material 3 alert dialog with a bold title, a scrollable description and an OK button,
 * but only while the caller's flag is true. The caller owns that visibility state. A dismiss
 * request calls onDismiss, and the OK button calls onConfirm. Neither hides the dialog by itself,
 * so those callbacks must clear the flag.
 */
package com.brilano.kupcakekid.utils.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.brilano.kupcakekid.R

@Composable
fun ComposableAlertDialog(
    shouldShowDialog : Boolean,
    onDismiss : () -> Unit,
    onConfirm : () -> Unit,
    header : String,
    description : String,
) {

    // The dimension resources are stored in dp. Taking their raw value and rewrapping it as sp
    // keeps the number but lets the text follow the user's font scale; for example, a value of 18
    // becomes 18.sp.
    val fontSizeLarge =
        dimensionResource(id = R.dimen.text_size_large).value.sp
    val fontSizeMed = dimensionResource(id = R.dimen.text_size_medium_large).value.sp
    val paddingCompose = dimensionResource(id = R.dimen.padding_compose_dialog)

        // When the flag is false nothing is composed, so the dialog vanishes on the first
        // recomposition after the caller clears it.
        if (shouldShowDialog) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = onConfirm) {
                        Text(
                            text = "OK",
                            color = colorResource(id = R.color.blueIceColor),
                            fontSize = fontSizeMed,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = paddingCompose,
                        bottom = paddingCompose
                    ),
                title = {
                    Text(
                        text = header,
                        fontSize = fontSizeLarge,
                        fontWeight = FontWeight.Bold
                    )
                },
                text = {
                    LazyColumn {
                        // The single lazy item lets a long description scroll inside the text
                        // slot.
                        item {
                            Text(text = description, fontSize = fontSizeMed)
                        }
                    }
                }
            )
        }
}

@Preview(showBackground = true)
@Composable
fun ComposableAlertDialogPreview(){
    val header = stringResource(id = R.string.account_privacy_policy)
    val description = stringResource(id = R.string.account_privacy_policy_description)
    // The preview forces the dialog open with no-op callbacks, so its buttons do nothing there.
    ComposableAlertDialog(
        shouldShowDialog = true,
        onDismiss = {},
        onConfirm = {},
        header = header,
        description = description,
    )
}
