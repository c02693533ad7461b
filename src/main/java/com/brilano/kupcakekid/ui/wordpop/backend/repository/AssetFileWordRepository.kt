package com.brilano.kupcakekid.ui.wordpop.backend.repository

import android.content.res.AssetManager
import com.brilano.kupcakekid.ui.wordpop.backend.models.Word

/**
 * Reads the asset word list: lower-case five-letter words, one a line. Its order is the level order.
 */
class AssetFileWordRepository(assets: AssetManager) : WordRepository {
    companion object {
        const val WORDS_FILE = "wordpop_words.txt"
    }

    private val words: List<String> = assets.open(WORDS_FILE).bufferedReader().use { it.readLines() }

    override fun exists(word: Word): Boolean = word.word in words

    override fun getWord(index: Int): Word? = words.getOrNull(index)?.let { Word(it) }
}
