/*
 * Holds the drawable and string resource ids for one background option.
 */
package com.brilano.kupcakekid.ui.account.backgrounds

data class GameBackground(
    val background: Int,
    val title: Int,
)
