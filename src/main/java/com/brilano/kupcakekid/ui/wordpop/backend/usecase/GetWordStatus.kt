/*
 * Scores a guess against the answer: an unknown word gives NotExists, an exact match gives
 * Correct, and anything else gives one status per letter. Letters in place are matched first, and
 * then each misplaced letter uses up one count of the unmatched answer letters.
 */
package com.brilano.kupcakekid.ui.wordpop.backend.usecase

import com.brilano.kupcakekid.ui.wordpop.backend.models.EqualityStatus
import com.brilano.kupcakekid.ui.wordpop.backend.models.Word
import com.brilano.kupcakekid.ui.wordpop.backend.models.WordStatus
import com.brilano.kupcakekid.ui.wordpop.backend.repository.WordRepository

class GetWordStatus(private val wordRepository: WordRepository) {
    operator fun invoke(guess: Word, answer: Word): WordStatus {
        if (!wordRepository.exists(guess)) return WordStatus.NotExists
        if (guess == answer) return WordStatus.Correct

        val guessLetters = guess.word
        val answerLetters = answer.word
        // Answer letters not matched in place; each can turn one misplaced guess letter yellow.
        val unmatched = answerLetters.filterIndexed { i, c -> guessLetters[i] != c }
            .groupingBy { it }.eachCount().toMutableMap()

        // For example, with answer crate, unmatched holds c, r, a and t; the guess eerie scores
        // Incorrect, Incorrect, WrongPosition, Incorrect, Correct, so the extra e letters stay
        // grey.
        return WordStatus.Incorrect(guessLetters.mapIndexed { i, c ->
            when {
                answerLetters[i] == c -> EqualityStatus.Correct
                (unmatched[c] ?: 0) > 0 -> {
                    unmatched[c] = unmatched.getValue(c) - 1
                    EqualityStatus.WrongPosition
                }
                else -> EqualityStatus.Incorrect
            }
        })
    }
}
