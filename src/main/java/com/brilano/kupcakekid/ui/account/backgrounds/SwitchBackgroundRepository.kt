/*
 * Passes the background and URL lists straight through from the injected service, reading them
 * again on every access and caching nothing.
 */
package com.brilano.kupcakekid.ui.account.backgrounds

import javax.inject.Inject

class SwitchBackgroundRepository @Inject constructor(private val switchBackgroundService: SwitchBackgroundService){
    val backgrounds: List<GameBackground>
        get() = switchBackgroundService.backgrounds
    val backgroundUrls: List<String>
        get() = switchBackgroundService.backgroundUrls
}
