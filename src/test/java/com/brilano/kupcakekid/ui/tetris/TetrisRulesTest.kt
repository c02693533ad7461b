package com.brilano.kupcakekid.ui.tetris

import com.brilano.kupcakekid.ui.tetris.logic.Cell
import com.brilano.kupcakekid.ui.tetris.logic.LINE_SCORE
import com.brilano.kupcakekid.ui.tetris.logic.TetrisRules
import com.brilano.kupcakekid.ui.tetris.logic.TetrisState
import com.brilano.kupcakekid.ui.tetris.logic.Tetromino
import com.brilano.kupcakekid.ui.tetris.logic.emptyBoard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules with I pieces only: a new one lies flat on row 1, columns 3 to 6 (x = 4). */
class TetrisRulesTest {
    private val rules = TetrisRules { Tetromino.I }

    private fun game(vararg blocks: Cell) = rules.newGame().copy(
        board = emptyBoard().mapIndexed { y, row -> row.mapIndexed { x, c -> if (Cell(x, y) in blocks) Tetromino.O else c } }
    )

    private fun TetrisState.blocks() = board.indices.flatMap { y -> board[y].indices.filter { board[y][it] != null }.map { Cell(it, y) } }.toSet()

    private fun repeat(times: Int, state: TetrisState, action: (TetrisState) -> TetrisState) =
        (1..times).fold(state) { s, _ -> action(s) }

    @Test
    fun piecesStopAtWallsAndBlocks() {
        // Left nine times stops at x 1 (columns 0 to 3); right stops at x 7 (columns 6 to 9).
        assertEquals(1, repeat(9, game(), rules::left).piece.x)
        assertEquals(7, repeat(9, game(), rules::right).piece.x)
        // A block at (7, 1), next to column 6, blocks the move right, so x stays 4.
        assertEquals(4, rules.right(game(Cell(7, 1))).piece.x)
        // Dropped onto a block, it locks on the row above it.
        assertEquals(setOf(Cell(4, 10), Cell(3, 9), Cell(4, 9), Cell(5, 9), Cell(6, 9)), rules.drop(game(Cell(4, 10))).blocks())
    }

    @Test
    fun rotationIsBlockedAtTheWall() {
        // Upright at x 0, turning flat would need column -1, so rotate returns the same state.
        val upright = repeat(9, rules.rotate(game()), rules::left)
        assertEquals(0, upright.piece.x)
        assertEquals(upright, rules.rotate(upright))
    }

    @Test
    fun fullLinesAreClearedScoredAndTheRestFalls() {
        // Rows 18 and 19 are filled in columns 0 to 8, leaving column 9 open.
        val almostFull = (18..19).flatMap { y -> (0..8).map { Cell(it, y) } }
        // Upright, the piece's column is x, and five moves right from 4 bring it to column 9, rows
        // 16 to 19 once dropped; rows 18 and 19 clear and its two upper blocks fall to them.
        val upright = repeat(5, rules.rotate(game(*almostFull.toTypedArray())), rules::right)
        val after = rules.drop(upright)
        assertEquals(2 * LINE_SCORE, after.score)
        assertEquals(setOf(Cell(9, 18), Cell(9, 19)), after.blocks())
    }

    @Test
    fun gameIsOverWhenANewPieceCannotEnter() {
        // A block at (4, 2) makes the piece lock on row 1, where the next piece must enter; with
        // the block at (4, 3) it locks on row 2 and the next piece fits.
        val over = rules.drop(game(Cell(4, 2)))
        assertTrue(over.isOver)
        // Once over, step, drop and left all leave the state unchanged.
        assertEquals(over, rules.left(rules.drop(rules.step(over))))
        assertFalse(rules.drop(game(Cell(4, 3))).isOver)
    }
}
