/*
 * Loads the selectable backgrounds and a random background URL from the injected repository and
 * publishes them, with loading and error flags, as LiveData. Each getter returns its LiveData at
 * once, and a coroutine in viewModelScope fills it in later.
 */
package com.brilano.kupcakekid.ui.account.backgrounds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SwitchBackgroundViewModel @Inject constructor(
    private val switchBackgroundRepository: SwitchBackgroundRepository
) : ViewModel() {
    private val randomUrl = MutableLiveData<String?>(null)

    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Starts empty and is replaced only when the repository returns a non-empty list, so after an
     * error it keeps its earlier contents.
     */
    private val _gameBackground = MutableLiveData<List<GameBackground>>(listOf())

    private val gameBackground: MutableLiveData<List<GameBackground>>
        get() = _gameBackground

    private val _isError: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val isError: LiveData<Boolean>
        get() = _isError

    /**
     * Runs on the IO dispatcher, so values are set with postValue rather than value, and each call
     * starts a new coroutine that reads the repository again.
     */
    fun getBackgrounds(): LiveData<List<GameBackground>> {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            val result = switchBackgroundRepository.backgrounds
            if (result.isNotEmpty()) {
                _isLoading.postValue(false)
                _gameBackground.postValue(result)
            } else {
                _isLoading.postValue(false)
                _isError.postValue(true)
            }
        }
        return gameBackground
    }

    fun getRandomBackgroundUrl(): LiveData<String?> {
        // Runs on the scope's main dispatcher, so value can be set directly. For a list of 5 URLs,
        // nextInt returns an index from 0 to 4.
        viewModelScope.launch {
            val list = switchBackgroundRepository.backgroundUrls
            val bgRandomUrl = Random().nextInt(list.size)
            randomUrl.value = list[bgRandomUrl]
        }
        return randomUrl
    }
}
