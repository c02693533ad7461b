package com.brilano.kupcakekid.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds whether the Stay Connected and Game Settings cards are expanded. Both start false, so the
 * cards are collapsed when first observed. Values are set with setValue, so the show and hide
 * methods must run on the main thread.
 */
class AccountViewModel : ViewModel() {

    // Define a private MutableLiveData
    private val _isStayConnectedCardOpened = MutableLiveData<Boolean>().apply { value = false }

    // Expose a public LiveData part for observers
    val isConnectedCardOpened: LiveData<Boolean> = _isStayConnectedCardOpened

    // Define a private MutableLiveData
    private val _isGameSettingsCardOpened = MutableLiveData<Boolean>().apply { value = false }

    // Expose a public LiveData part for observers
    val isGameSettingsCardOpened: LiveData<Boolean> = _isGameSettingsCardOpened

    fun showSocialMediaConnectedCard() {
        _isStayConnectedCardOpened.value = true
    }

    fun hideSocialMediaConnectedCard() {
        _isStayConnectedCardOpened.value = false
    }

    fun showGameSettingsCard() {
        _isGameSettingsCardOpened.value = true
    }

    fun hideGameSettingsCard() {
        _isGameSettingsCardOpened.value = false
    }

}
