package com.brilano.kupcakekid.ui.wordpop.backend.repository

import com.brilano.kupcakekid.ui.wordpop.backend.models.Word

interface WordRepository {
    fun exists(word: Word): Boolean

    /** The word at this 0-based position of the list, or null past its end. */
    fun getWord(index: Int): Word?
}
