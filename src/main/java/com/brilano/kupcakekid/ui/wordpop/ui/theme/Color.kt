/*
 * Fixed ARGB colours for the word game's keyboard keys, key text and general screens; the theme in
 * this package builds both of its colour schemes from several of these values.
 */
package com.brilano.kupcakekid.ui.wordpop.ui.theme

import androidx.compose.ui.graphics.Color

val enteringKeyBackground = Color(0xFF121213)
val grayKeyboardKeyBackground = Color(0xFF787C7E)
val greenKeyboardKeyBackground = Color(0xFF6AAA64)
val tanKeyboardKeyBackground = Color(0xFFC9B458)
val whiteKeyboardKeyBackground = Color(0xFFD3D6DA)
val whiteKeyboardKeyTextColor = Color(0xFFFFFFFF)
val blackKeyboardKeyTextColor = Color(0xFF000000)

val black = Color(0xFF000000)
val white = Color(0xFFFFFFFF)
val smokeGray = Color(0xFF848884)
val gold = Color(0xFFFFD700)
