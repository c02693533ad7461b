package com.brilano.kupcakekid.ui.wordpop.backend.models

sealed class WordStatus {
    /** The guess is not in the word list. */
    data object NotExists : WordStatus()

    data object Correct : WordStatus()

    /** One status per letter of the guess. */
    data class Incorrect(val equalityStatuses: List<EqualityStatus>) : WordStatus()
}
