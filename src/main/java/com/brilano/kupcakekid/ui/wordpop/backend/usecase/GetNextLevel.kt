package com.brilano.kupcakekid.ui.wordpop.backend.usecase

import com.brilano.kupcakekid.ui.wordpop.backend.models.Level
import com.brilano.kupcakekid.ui.wordpop.backend.repository.LevelRepository
import com.brilano.kupcakekid.ui.wordpop.backend.repository.WordRepository

/**
 * The level to play: level n guesses the n-th word of the list. Null when no level is left.
 */
class GetNextLevel(
    private val wordRepository: WordRepository,
    private val levelRepository: LevelRepository,
) {
    operator fun invoke(): Level? {
        val number = levelRepository.getLevelNumber()
        return wordRepository.getWord((number - 1).toInt())?.let { Level(number, it) }
    }
}
