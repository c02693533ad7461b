/*
 * Keeps the reached level number in SharedPreferences under a single key. Reads default to level 1
 * until a level is saved, and writes use apply, which saves in the background.
 */
package com.brilano.kupcakekid.ui.wordpop.backend.repository

import android.content.SharedPreferences

class LocalStorageLevelRepository(private val sharedPreferences: SharedPreferences) : LevelRepository {
    companion object {
        const val WORD_POP_LEVEL = "v1.sharedPref.wordPopLevel"
    }

    override fun getLevelNumber(): Long = sharedPreferences.getLong(WORD_POP_LEVEL, 1L)

    override fun saveLevelNumber(number: Long) {
        sharedPreferences.edit().putLong(WORD_POP_LEVEL, number).apply()
    }
}
