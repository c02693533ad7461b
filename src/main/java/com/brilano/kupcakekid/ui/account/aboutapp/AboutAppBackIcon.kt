/*
 * Supplies a white back-arrow icon composable for the about-app screen, labelled "Back" for
 * accessibility services.
 */
package com.brilano.kupcakekid.ui.account.aboutapp

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val aboutAppBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = "Back",
        tint = Color.White
    )
}
