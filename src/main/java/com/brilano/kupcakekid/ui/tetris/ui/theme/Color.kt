/*
 * ARGB colours for the Tetris screen: white for text, a dark board background, and one fill per
 * tetromino, mapped in TetrisScreen.
 */
package com.brilano.kupcakekid.ui.tetris.ui.theme

import androidx.compose.ui.graphics.Color

val whiteColor = Color(0xFFFFFFFF)
val boardColor = Color(0xFF202020)

val cyanColor = Color(0xFF00BCD4)
val yellowColor = Color(0xFFFFEB3B)
val purpleColor = Color(0xFF9C27B0)
val greenColor = Color(0xFF4CAF50)
val redColor = Color(0xFFF44336)
val blueColor = Color(0xFF2196F3)
val orangeColor = Color(0xFFFF9800)
