/*
 * Draws a Tetris game from a TetrisState and forwards button taps as callbacks. It keeps no state
 * of its own, so each new state recomposes the score, board and buttons. TetrisScreen lays out the
 * score, the board and a row of four buttons. Board paints locked cells and the falling piece on a
 * Canvas, and color maps each tetromino to a theme colour.
 */
package com.brilano.kupcakekid.ui.tetris.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brilano.kupcakekid.ui.tetris.logic.BOARD_HEIGHT
import com.brilano.kupcakekid.ui.tetris.logic.BOARD_WIDTH
import com.brilano.kupcakekid.ui.tetris.logic.TetrisState
import com.brilano.kupcakekid.ui.tetris.logic.Tetromino
import com.brilano.kupcakekid.ui.tetris.ui.theme.blueColor
import com.brilano.kupcakekid.ui.tetris.ui.theme.boardColor
import com.brilano.kupcakekid.ui.tetris.ui.theme.cyanColor
import com.brilano.kupcakekid.ui.tetris.ui.theme.greenColor
import com.brilano.kupcakekid.ui.tetris.ui.theme.orangeColor
import com.brilano.kupcakekid.ui.tetris.ui.theme.purpleColor
import com.brilano.kupcakekid.ui.tetris.ui.theme.redColor
import com.brilano.kupcakekid.ui.tetris.ui.theme.whiteColor
import com.brilano.kupcakekid.ui.tetris.ui.theme.yellowColor

/** Score, the board, and the Left / Rotate / Right / Drop buttons; game over shows a Restart button. */
@Composable
fun TetrisScreen(
    state: TetrisState,
    onLeft: () -> Unit,
    onRotate: () -> Unit,
    onRight: () -> Unit,
    onDrop: () -> Unit,
    onRestart: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Score: ${state.score}", style = MaterialTheme.typography.titleMedium)

        // weight(1f) gives the board box all the height left after the score text and the button
        // row; Board then sizes itself from that height.
        Box(
            modifier = Modifier.weight(1f).padding(vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Board(state)

            // Drawn after Board inside the Box, so the overlay sits centred on top of the board.
            if (state.isOver) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = "Game Over", color = whiteColor, style = MaterialTheme.typography.headlineSmall)
                    Button(onClick = onRestart) { Text(text = "Restart") }
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Equal weights split the row width into four equal buttons, after the 4 dp gaps are
            // taken out.
            GameButton("Left", onLeft, Modifier.weight(1f))
            GameButton("Rotate", onRotate, Modifier.weight(1f))
            GameButton("Right", onRight, Modifier.weight(1f))
            GameButton("Drop", onDrop, Modifier.weight(1f))
        }
    }
}

@Composable
private fun GameButton(label: String, onClick: () -> Unit, modifier: Modifier) {
    // The 4 dp content padding leaves room for a label such as Rotate in a quarter-width button.
    Button(onClick = onClick, modifier = modifier, contentPadding = PaddingValues(4.dp)) {
        Text(text = label)
    }
}

/** Locked blocks and the falling piece as coloured cells; the piece is left out once the game is over. */
@Composable
private fun Board(state: TetrisState) {
    Canvas(
        modifier = Modifier
            .aspectRatio(BOARD_WIDTH / BOARD_HEIGHT.toFloat(), matchHeightConstraintsFirst = true)
            .background(boardColor)
    ) {
        // Cells are square and sized from the width: 300 px / 10 = 30 px per cell, and 20 rows
        // fill the 600 px height because the aspect ratio is 1:2.
        val cellSize = size.width / BOARD_WIDTH
        // Each cell is inset 1 px on every side, so a 30 px cell paints a 28 px square and the
        // board colour shows as grid lines between blocks.
        val drawCell = { x: Int, y: Int, color: Color ->
            drawRect(
                color = color,
                topLeft = Offset(x * cellSize + 1f, y * cellSize + 1f),
                size = Size(cellSize - 2f, cellSize - 2f)
            )
        }
        // The board holds rows top first, so row index y maps directly to the vertical position.
        state.board.forEachIndexed { y, row ->
            row.forEachIndexed { x, type -> if (type != null) drawCell(x, y, type.color()) }
        }
        // When the game ends, lock has already placed a new piece that overlaps locked blocks;
        // skipping it keeps that piece off the final board.
        if (!state.isOver) {
            state.piece.blocks.forEach { drawCell(it.x, it.y, state.piece.type.color()) }
        }
    }
}

/**
 * A when expression must cover every enum entry, so adding a tetromino will not compile until it
 * has a colour.
 */
private fun Tetromino.color() = when (this) {
    Tetromino.I -> cyanColor
    Tetromino.O -> yellowColor
    Tetromino.T -> purpleColor
    Tetromino.S -> greenColor
    Tetromino.Z -> redColor
    Tetromino.J -> blueColor
    Tetromino.L -> orangeColor
}
