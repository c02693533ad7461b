package com.brilano.kupcakekid.ui.wordpop.backend.models

/**
 * The 26 letter keys in keyboard order: rows of 10, 9 and 7 keys.
 */
data class KeyboardKeys(val keys: List<Key>) {
    /** A null status means the letter has not been guessed yet. */
    data class Key(val button: Char, val equalityStatus: EqualityStatus?)

    companion object {
        const val LETTERS = "qwertyuiopasdfghjklzxcvbnm"
    }
}
