/*
 * Display labels for the about screen, whose defaults act as prefixes that the view model appends
 * to.
 */
package com.brilano.kupcakekid.ui.account.aboutapp

data class AboutAppState(
    val year: String = "",
    val appVersion: String = "Version "
)
