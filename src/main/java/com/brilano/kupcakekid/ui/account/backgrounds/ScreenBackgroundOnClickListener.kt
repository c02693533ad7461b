/*
 * Declares a single callback that is handed one chosen GameBackground.
 */
package com.brilano.kupcakekid.ui.account.backgrounds

interface ScreenBackgroundOnClickListener {
    fun setScreenOnClickedListener(gameBackground: GameBackground)
}
