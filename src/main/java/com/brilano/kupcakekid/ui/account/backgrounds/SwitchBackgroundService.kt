/*
 * Supplies the choosable game backgrounds and a fixed list of wallpaper page URLs to the
 * repository.
 */
package com.brilano.kupcakekid.ui.account.backgrounds

import javax.inject.Inject

class SwitchBackgroundService @Inject constructor() {

    /**
     * Every read calls `getGameBackgrounds` again, rather than keeping one list.
     */
    val backgrounds: List<GameBackground>
        get() = getGameBackgrounds()

    val backgroundUrls: List<String>
        get() = URLS

    companion object {
        /**
         * Eleven page addresses, held in one shared list that every read of `backgroundUrls`
         * returns.
         */
        val URLS = listOf(
                "http://m.gettywallpapers.com/cool-wallpaper",
                "https://wallpaperaccess.com/sports-phone",
                "https://wallpaperaccess.com/flag-phone",
                "https://wallpaperaccess.com/military-camouflage-phone",
                "https://wallpaperaccess.com/cute-batman-phone",
                "https://wallpaperaccess.com/cool-sneakers",
                "https://wallpaperaccess.com/black-camo",
                "https://wallpaperaccess.com/nightwing-phone",
                "https://wallpaperaccess.com/drake-cartoon",
                "https://wallpaperaccess.com/rap-cartoon",
                "https://wallpaperaccess.com/aesthetic-funny-phone"
        )
    }
}
