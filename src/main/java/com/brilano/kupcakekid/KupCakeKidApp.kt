/*
 * Exposes the application context through a companion field, which is set during onCreate.
 */
package com.brilano.kupcakekid

import android.app.Application
import android.content.Context

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class KupCakeKidApp : Hilt_KupCakeKidApp() {

    companion object {
        /**
         * Reading this before onCreate throws, because the lateinit field is still unset.
         */
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }
}
