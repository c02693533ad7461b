/*
 * Holds a fixed web-game address in a read-only StateFlow that starts at the companion constant
 * and is not changed by anything in this class.
 */
package com.brilano.kupcakekid.ui.random

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RandomGameViewModel @Inject constructor() : ViewModel() {

    private val _url = MutableStateFlow(GOOGLE_DOODLE_PACMAN)
    val url: StateFlow<String> = _url.asStateFlow()

    companion object {

        const val GOOGLE_DOODLE_PACMAN = "https://www.google.com/logos/2010/pacman10-i.html"
    }
}
