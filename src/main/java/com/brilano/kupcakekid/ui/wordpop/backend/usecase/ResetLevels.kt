/*
 * Resets progress by saving level 1, so GetNextLevel next returns the first word in the list.
 */
package com.brilano.kupcakekid.ui.wordpop.backend.usecase

import com.brilano.kupcakekid.ui.wordpop.backend.repository.LevelRepository

/** Starts again from level 1. */
class ResetLevels(private val levelRepository: LevelRepository) {
    operator fun invoke() {
        levelRepository.saveLevelNumber(1L)
    }
}
