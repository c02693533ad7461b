package com.brilano.kupcakekid.ui.wordpop.backend.models

data class Game(
    val word: Word,
    val guesses: List<Guess>,
    val maxTries: Int = 6,
) {
    data class Guess(val word: Word, val wordStatus: WordStatus)

    val hasWon: Boolean
        get() = guesses.lastOrNull()?.wordStatus == WordStatus.Correct

    /** Lost: every try is used without guessing the word. */
    fun isOver(): Boolean = !hasWon && guesses.size >= maxTries

    /** Each key carries the best status its letter earned in the guesses so far. */
    val availableKeyboard: KeyboardKeys
        get() = KeyboardKeys(KeyboardKeys.LETTERS.map { letter ->
            KeyboardKeys.Key(letter, letterStatuses(letter).minOrNull())
        })

    private fun letterStatuses(letter: Char): List<EqualityStatus> = guesses.flatMap { guess ->
        val statuses = when (val status = guess.wordStatus) {
            WordStatus.NotExists -> emptyList()
            WordStatus.Correct -> List(guess.word.word.length) { EqualityStatus.Correct }
            is WordStatus.Incorrect -> status.equalityStatuses
        }
        statuses.filterIndexed { index, _ -> guess.word.word[index] == letter }
    }
}
