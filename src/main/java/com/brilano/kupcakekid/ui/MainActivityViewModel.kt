/*
 * Holds the bottom-sheet show flag derived from the opening count, and a random link choice from 1
 * to 5.
 */
package com.brilano.kupcakekid.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Random
import javax.inject.Inject

class MainActivityViewModel @Inject constructor() : ViewModel() {
    private val _shouldShowGooglePlayAppsBottomSheet = MutableLiveData<Boolean>()
    val shouldShowGooglePlayAppsBottomSheet: LiveData<Boolean> get() = _shouldShowGooglePlayAppsBottomSheet

    private val _randomNumber = MutableLiveData<Int>()

    init {
        _shouldShowGooglePlayAppsBottomSheet.value = null
        _randomNumber.value = 1
    }

    fun setOnEvertFifthTimeOpenedApp(screenCount: Int) {
        // For example, count 10 gives true and count 7 gives false.
        _shouldShowGooglePlayAppsBottomSheet.value = (screenCount % 5 == 0)
    }

    fun getRandomNumber(): LiveData<Int> {
        // nextInt(5) yields 0 to 4, so the result is 1 to 5.
        _randomNumber.value = Random().nextInt(5) + 1
        return _randomNumber
    }
}
