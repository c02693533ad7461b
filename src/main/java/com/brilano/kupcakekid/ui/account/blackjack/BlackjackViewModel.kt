/*
 * Keeps one boolean flag as observable state: onAHeater sets it true and notOnAHeater sets it
 * false.
 */
package com.brilano.kupcakekid.ui.account.blackjack

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BlackjackViewModel @Inject constructor(): ViewModel() {
    private val _maybeOnAHeater: MutableStateFlow<Boolean?> = MutableStateFlow(false)
    /**
     * A read-only view of the same flow, so only this class can change the value.
     */
    val maybeOnAHeater: StateFlow<Boolean?> = this._maybeOnAHeater.asStateFlow()

    fun onAHeater() {
        this._maybeOnAHeater.value = true
    }

    fun notOnAHeater() {
        this._maybeOnAHeater.value = false
    }
}
