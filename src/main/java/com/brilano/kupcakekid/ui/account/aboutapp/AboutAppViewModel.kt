/*
 * Builds the about-screen labels once, when the view model is created, and owns the visibility
 * flag for the privacy-policy dialog. Composables read the labels directly as Compose snapshot
 * state. The fragment collects the dialog flag as a StateFlow.
 */
package com.brilano.kupcakekid.ui.account.aboutapp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.joda.time.DateTime

class AboutAppViewModel @Inject constructor() : ViewModel() {

    /**
     * Assigning a new copy notifies the composables that read it, so appVersion, for example,
     * shows as "Version 3.3.4 release".
     */
    var state: AboutAppState by mutableStateOf(AboutAppState())

    init {
        // Appends the current year and the release version to the default labels
        state = state.copy(
            year = state.year + DateTime.now().year,
            appVersion = state.appVersion + "3.3.4 release"
        )
    }

    private val _showDialog = MutableStateFlow(false)
    val shouldShowDialog: StateFlow<Boolean> = _showDialog.asStateFlow()

    fun hideDialog() {
        _showDialog.value = false
    }

    fun showDialog() {
        _showDialog.value = true
    }
}
