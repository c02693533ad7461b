package com.brilano.kupcakekid.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * A [ViewModel] that holds the currently selected onboarding tab position
 */
class OnboardingViewPagerViewModel @Inject constructor(

) : ViewModel() {

    // Currently selected tab, starting at the first one
    private val _tabPosition = MutableLiveData<Int>().apply {
        // Starts at 0 so the first observer callback hides the close button.
        value = 0
    }
    val tabPosition: LiveData<Int> = _tabPosition

    fun setSelectedTabPosition(tabPosition: Int) {
        // setValue requires the main thread.
        _tabPosition.value = tabPosition
    }

}
