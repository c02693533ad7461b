package com.brilano.kupcakekid.ui.wordpop.backend.models

/**
 * How one letter of a guess matches the answer, best first: a key shows the best status its letter
 * has earned.
 */
enum class EqualityStatus {
    Correct,
    WrongPosition,
    Incorrect,
}
