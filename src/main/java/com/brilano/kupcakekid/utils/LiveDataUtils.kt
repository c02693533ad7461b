/*
 * Delivers only the first value to observer: the wrapper forwards that change, then removes itself
 * from this LiveData.
 */
package com.brilano.kupcakekid.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(
    lifecycleOwner: LifecycleOwner,
    observer: Observer<T>
) {
    observe(
        lifecycleOwner,
        object : Observer<T> {
            override fun onChanged(data: T) {
                observer.onChanged(data)
                removeObserver(this)
            }
        }
    )
}
