/*
 * Wraps one word; equality compares the text, which GetWordStatus relies on.
 */
package com.brilano.kupcakekid.ui.wordpop.backend.models

data class Word(val word: String)
