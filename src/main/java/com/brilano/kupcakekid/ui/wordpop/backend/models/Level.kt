/*
 * A level: its 1-based number and the word guessed in it, as GetNextLevel builds it.
 */
package com.brilano.kupcakekid.ui.wordpop.backend.models

data class Level(val number: Long, val word: Word)
