/*
 * Shows a Material 3 alert dialog with a bold header, a description, an optional framed drawable
 * icon and a single confirm button, all sized from dimension resources. Visibility belongs to the
 * caller. Confirming or dismissing only invokes the callbacks, so the caller must set
 * `shouldShowDialog` back to false for the dialog to disappear. A preview renders it with sample
 * badge values.
 */
package com.brilano.kupcakekid.utils.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brilano.kupcakekid.R

@Composable
fun ComposablePopUp(
    shouldShowDialog: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    header: String,
    @DrawableRes
    iconId: Int? = null,
    description: String
) {
    // `dimensionResource` yields a Dp, and its raw number is reused as sp. For example, a 20dp
    // dimen becomes 20.sp, which still scales with the user's font size setting.
    val fontSizeLarge = dimensionResource(R.dimen.text_size_large).value.sp
    val fontSizeMed = dimensionResource(R.dimen.text_size_medium_large).value.sp

    val paddingDialog = dimensionResource(R.dimen.padding_compose_dialog)
    val paddingXxlarge = dimensionResource(R.dimen.padding_xxlarge)
    val dialogIconSize = dimensionResource(R.dimen.dialog_icon_size)

    // When the flag is false nothing is composed. The dialog stays on screen across recompositions
    // until the caller's state changes.
    if (shouldShowDialog) {
        // `onDismissRequest` runs on back press or an outside tap. No `dismissButton` slot is
        // supplied, so the confirm button is the only action shown.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm) {
                    // The confirm label uses a color resource and the medium text size, so it
                    // matches the description text size.
                    Text(
                        "OK",
                        color = colorResource(R.color.blueIceColor),
                        fontSize = fontSizeMed,
                        fontWeight = FontWeight.SemiBold
                    )

                }
            },
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    top = paddingDialog, bottom = paddingDialog
                ),
            title = {
                Text(
                    text = header,
                    fontSize = fontSizeLarge,
                    fontWeight = FontWeight.Bold
                )
            },
            text = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The description sits above the icon because the column arranges its children
                    // from the top and centers them horizontally.
                    Text(
                        text = description,
                        fontSize = fontSizeMed
                    )
                    // A null `iconId`, which is the default, leaves a text-only dialog. Modifier
                    // order matters here. The padding comes first, so the dark fill starts below
                    // the gap. The clip then rounds the image itself, and the border is drawn on
                    // top.
                    iconId?.let {
                        // Corner radius is given in percent of the icon size
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = "Icon",
                            modifier = Modifier
                                .padding(
                                    top = paddingXxlarge
                                )
                                .background(Color.DarkGray, RoundedCornerShape(10))
                                .size(dialogIconSize)
                                .clip(RoundedCornerShape(10))
                                .border(
                                    5.dp, Color.Gray, RoundedCornerShape(10)
                                )
                        )
                    }

                }
            }
        )
    }
}

/**
 * Passing true makes the dialog render immediately in the preview.
 */
@Preview
@Composable
fun ComposablePopUpPreview(){
    ComposablePopUp(
        true,
        {},
        {},
        header = "New Badge",
        iconId = R.drawable.ic_coffee,
        description = stringResource(R.string.blackjack_heater_desc)
    )
}
