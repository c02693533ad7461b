/*
 * Checks the word game's rules on plain JVM objects: how a guess is marked against an answer, when
 * a game is won or over, which status each key shows, and how levels step through the word list. A
 * six-word list backs an in-memory WordRepository, guess runs GetWordStatus and wraps its result
 * in Game.Guess, and incorrect turns a mark string into the expected status.
 */
package com.brilano.kupcakekid.ui.wordpop

import com.brilano.kupcakekid.ui.wordpop.backend.models.EqualityStatus
import com.brilano.kupcakekid.ui.wordpop.backend.models.Game
import com.brilano.kupcakekid.ui.wordpop.backend.models.Level
import com.brilano.kupcakekid.ui.wordpop.backend.models.Word
import com.brilano.kupcakekid.ui.wordpop.backend.models.WordStatus
import com.brilano.kupcakekid.ui.wordpop.backend.repository.LevelRepository
import com.brilano.kupcakekid.ui.wordpop.backend.repository.WordRepository
import com.brilano.kupcakekid.ui.wordpop.backend.usecase.GetNextLevel
import com.brilano.kupcakekid.ui.wordpop.backend.usecase.GetWordStatus
import com.brilano.kupcakekid.ui.wordpop.backend.usecase.ResetLevels
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.LevelsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class WordPopRulesTest {
    /**
     * Word n-1 of this list is the answer of level n, as the level test checks: level 1 is "evict"
     * and level 2 is "ledge".
     */
    private val words = listOf("evict", "ledge", "hello", "eerie", "geese", "lolly")
    private val wordRepository = object : WordRepository {
        override fun exists(word: Word) = word.word in words
        // getOrNull gives null from index 6 on, which the level test relies on to run out of
        // levels.
        override fun getWord(index: Int) = words.getOrNull(index)?.let { Word(it) }
    }
    private val getWordStatus = GetWordStatus(wordRepository)

    private fun guess(guess: String, answer: String) = Game.Guess(Word(guess), getWordStatus(Word(guess), Word(answer)))

    /** C: right place, W: wrong place, -: not in the word. */
    private fun incorrect(marks: String) = WordStatus.Incorrect(marks.map {
        // Any character other than C or W, not just '-', means the letter is not in the word.
        when (it) { 'C' -> EqualityStatus.Correct; 'W' -> EqualityStatus.WrongPosition; else -> EqualityStatus.Incorrect }
    })

    @Test
    fun wordStatusCountsRepeatedLetters() {
        assertEquals(WordStatus.NotExists, guess("qqqqq", "evict").wordStatus)
        assertEquals(WordStatus.Correct, guess("evict", "evict").wordStatus)
        // One E in the answer: only the first E of the guess is marked.
        assertEquals(incorrect("-W---"), guess("ledge", "evict").wordStatus)
        // Letters in place use up the answer's letters first.
        assertEquals(incorrect("-CW-C"), guess("geese", "eerie").wordStatus)
        // Hello's two L are taken by the in-place L at the third and fourth letters, so lolly's
        // first L gets '-'. Its O is in hello but elsewhere, so it gets W.
        assertEquals(incorrect("-WCC-"), guess("lolly", "hello").wordStatus)
    }

    @Test
    fun gameIsWonByTheRightWordAndLostWhenTheTriesRunOut() {
        val wrong = guess("ledge", "evict")
        // The asserts show that with 3 passed here, a third wrong guess ends the game.
        fun game(vararg guesses: Game.Guess) = Game(Word("evict"), guesses.toList(), 3)
        assertFalse(game(wrong, wrong).isOver() || game(wrong, wrong).hasWon)
        assertTrue(game(wrong, wrong, wrong).isOver())
        val won = game(wrong, wrong, guess("evict", "evict"))
        // A game won on its last try still reports isOver as false.
        assertTrue(won.hasWon && !won.isOver())
    }

    @Test
    fun keysCarryTheBestStatusTheirLetterEarned() {
        // For 'e', eerie gives C at the second letter and '-' elsewhere. For 'l', lolly gives '-'
        // and then C. Each key keeps its best status, here Correct. 'h' is never guessed, so it
        // has no status.
        val keys = Game(Word("hello"), listOf(guess("lolly", "hello"), guess("eerie", "hello"))).availableKeyboard.keys
        assertEquals("qwertyuiopasdfghjklzxcvbnm", keys.map { it.button }.joinToString(""))
        val status = keys.associate { it.button to it.equalityStatus }
        assertEquals(EqualityStatus.Correct, status['l'])
        assertEquals(EqualityStatus.Correct, status['e'])
        assertEquals(EqualityStatus.WrongPosition, status['o'])
        assertEquals(EqualityStatus.Incorrect, status['y'])
        assertNull(status['h'])
    }

    @Test
    fun levelsFollowTheWordListAndEndAfterIt() {
        val levels = object : LevelRepository {
            // Starts at level 1, and saveLevelNumber writes back here so the test can read what
            // the view model stored.
            var number = 1L
            override fun getLevelNumber() = number
            override fun saveLevelNumber(number: Long) { this.number = number }
        }
        val viewModel = LevelsViewModel(levels, GetNextLevel(wordRepository, levels), ResetLevels(levels))
        assertEquals(Level(1, Word("evict")), viewModel.gameStateFlow.value.currentLevel)
        viewModel.levelPassed()
        assertEquals(Level(2, Word("ledge")), viewModel.gameStateFlow.value.currentLevel)
        assertEquals(2L, levels.number)
        // Five more passes lead past the sixth word: getWord(6) is null, so currentLevel becomes
        // null.
        repeat(words.size - 1) { viewModel.levelPassed() }
        assertNull(viewModel.gameStateFlow.value.currentLevel)
    }
}
