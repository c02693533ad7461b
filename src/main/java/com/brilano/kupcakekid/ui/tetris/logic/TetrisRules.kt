package com.brilano.kupcakekid.ui.tetris.logic

const val BOARD_WIDTH = 10
const val BOARD_HEIGHT = 20
const val LINE_SCORE = 100

/** A board position, or an offset from a piece's turning point; y grows downwards. */
data class Cell(val x: Int, val y: Int)

/** The seven tetrominoes, as offsets around the turning point (0, 0). */
enum class Tetromino(val cells: List<Cell>) {
    I(listOf(Cell(-1, 0), Cell(0, 0), Cell(1, 0), Cell(2, 0))),
    O(listOf(Cell(0, -1), Cell(1, -1), Cell(0, 0), Cell(1, 0))),
    T(listOf(Cell(0, -1), Cell(-1, 0), Cell(0, 0), Cell(1, 0))),
    S(listOf(Cell(0, -1), Cell(1, -1), Cell(-1, 0), Cell(0, 0))),
    Z(listOf(Cell(-1, -1), Cell(0, -1), Cell(0, 0), Cell(1, 0))),
    J(listOf(Cell(-1, -1), Cell(-1, 0), Cell(0, 0), Cell(1, 0))),
    L(listOf(Cell(1, -1), Cell(-1, 0), Cell(0, 0), Cell(1, 0))),
}

/** A falling piece; a new one enters in the top two rows, in the middle, where it can also turn. */
data class Piece(
    val type: Tetromino,
    val cells: List<Cell> = type.cells,
    val x: Int = BOARD_WIDTH / 2 - 1,
    val y: Int = 1,
) {
    val blocks: List<Cell> get() = cells.map { Cell(x + it.x, y + it.y) }
}

/** board holds BOARD_HEIGHT rows (top first) of BOARD_WIDTH cells; null is empty. */
data class TetrisState(
    val board: List<List<Tetromino?>>,
    val piece: Piece,
    val score: Int = 0,
    val isOver: Boolean = false,
)

fun emptyBoard(): List<List<Tetromino?>> = List(BOARD_HEIGHT) { List(BOARD_WIDTH) { null } }

/** The rules, without timing: each action takes a state and returns the next one. */
class TetrisRules(private val nextTetromino: () -> Tetromino = { Tetromino.entries.random() }) {

    fun newGame() = TetrisState(board = emptyBoard(), piece = Piece(nextTetromino()))

    fun left(state: TetrisState) = move(state, -1)

    fun right(state: TetrisState) = move(state, 1)

    /** Turns the piece a quarter clockwise, unless it would then hit a wall or a block. */
    fun rotate(state: TetrisState): TetrisState {
        if (state.isOver || state.piece.type == Tetromino.O) return state
        val turned = state.piece.copy(cells = state.piece.cells.map { Cell(-it.y, it.x) })
        return if (fits(state.board, turned)) state.copy(piece = turned) else state
    }

    /** Gravity: the piece falls one row, or locks where it is when it cannot. */
    fun step(state: TetrisState): TetrisState {
        if (state.isOver) return state
        val lower = state.piece.copy(y = state.piece.y + 1)
        return if (fits(state.board, lower)) state.copy(piece = lower) else lock(state)
    }

    /** The piece falls as far as it can and locks. */
    fun drop(state: TetrisState): TetrisState {
        if (state.isOver) return state
        var piece = state.piece
        while (fits(state.board, piece.copy(y = piece.y + 1))) piece = piece.copy(y = piece.y + 1)
        return lock(state.copy(piece = piece))
    }

    fun fits(board: List<List<Tetromino?>>, piece: Piece) = piece.blocks.all {
        it.x in 0 until BOARD_WIDTH && it.y in 0 until BOARD_HEIGHT && board[it.y][it.x] == null
    }

    private fun move(state: TetrisState, dx: Int): TetrisState {
        if (state.isOver) return state
        val moved = state.piece.copy(x = state.piece.x + dx)
        return if (fits(state.board, moved)) state.copy(piece = moved) else state
    }

    /** Puts the piece on the board, clears full rows, scores them and brings in the next piece. */
    private fun lock(state: TetrisState): TetrisState {
        val blocks = state.piece.blocks
        val placed = state.board.mapIndexed { y, row ->
            row.mapIndexed { x, cell -> if (Cell(x, y) in blocks) state.piece.type else cell }
        }
        val kept = placed.filter { row -> row.any { it == null } }
        val cleared = BOARD_HEIGHT - kept.size
        val board = List(cleared) { List<Tetromino?>(BOARD_WIDTH) { null } } + kept
        val next = Piece(nextTetromino())
        return TetrisState(board, next, state.score + cleared * LINE_SCORE, isOver = !fits(board, next))
    }
}
