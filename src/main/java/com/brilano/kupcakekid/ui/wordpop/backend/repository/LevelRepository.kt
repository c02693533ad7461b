package com.brilano.kupcakekid.ui.wordpop.backend.repository

interface LevelRepository {
    /** The level reached: the first one not passed yet, starting at 1. */
    fun getLevelNumber(): Long

    fun saveLevelNumber(number: Long)
}
