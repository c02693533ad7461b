/*
 * Chooses a Material 3 colour scheme for the word game screens and wraps their content in it.
 * Dynamic system colours are used only when asked for and the device runs Android 12 (API S) or
 * later. Otherwise the system dark setting picks between two fixed schemes built from this
 * package's colour values.
 */
package com.brilano.kupcakekid.ui.wordpop.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

// The screens draw white letters and icons straight on the background, so both schemes keep it
// dark.
private val DarkColorScheme = darkColorScheme(
    primary = greenKeyboardKeyBackground,
    secondary = tanKeyboardKeyBackground,
    background = enteringKeyBackground,
    surface = enteringKeyBackground,
    onBackground = white,
    onSurface = white,
)

/**
 * Unlike the dark scheme, this one uses black rather than the entering-key colour for background
 * and surface, with the same white text on top.
 */
private val LightColorScheme = lightColorScheme(
    primary = greenKeyboardKeyBackground,
    secondary = tanKeyboardKeyBackground,
    background = black,
    surface = black,
    onBackground = white,
    onSurface = white,
)

/**
 * Dynamic colour is off unless asked for: it needs Android 12 system colours.
 */
@Composable
fun WordPopTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        // The version check guards the dynamic scheme functions, which exist only from Android 12;
        // with dynamicColor true on an older device this branch is skipped and the fixed schemes
        // below apply.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    MaterialTheme(
        colorScheme = colorScheme,
        content = content,
    )
}
