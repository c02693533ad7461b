/*
 * Maps the player's chosen game background to a bundled drawable, and holds the list of drawable
 * and label pairs shown for picking one. The choice is saved in shared preferences under
 * GAME_BACKGROUND_ID as one of the string keys below. setDefaultBackground writes the Moon key,
 * and getGameBackground reads the saved key through the application context and turns it into a
 * drawable id, so both depend on the same key strings. The picker list and the key lookup are kept
 * apart, in different orders.
 */
package com.brilano.kupcakekid.ui.account.backgrounds

import androidx.fragment.app.Fragment
import com.brilano.kupcakekid.KupCakeKidApp
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.utils.GAME_BACKGROUND_ID
import com.brilano.kupcakekid.utils.getGameBackgroundId
import com.brilano.kupcakekid.utils.getSharedPreferences

/**
 * These values are what gets saved in preferences, so changing one, such as "Cloud 9", makes keys
 * players have already saved stop matching in getGameBackground, which then falls back to the Moon
 * drawable.
 */
const val MOON_BG = "Moon"
const val CLOUD_BG = "Cloud 9"
const val LOVE_BG = "Love"
const val MIAMI_BG = "Miami"
const val TRON_BG = "Tron"
const val MANCHESTER_BG = "Manchester"
const val HAPPY_BG = "Happy"
const val SPONGEBOB_BG = "SpongeBob"
const val GUCCI_BG = "Gucci"
const val SIMPSONS_BG = "Simpsons"
const val BEACH_BG = "Beach"
const val HALLOWEEN_BG = "Halloween"
const val ICE_CREAM_BG = "Ice Cream"
const val CHECKERED_BG = "Checkered"
const val ORIGINAL_BG = "Original"
const val UKRAINE_BG = "Ukraine"
const val MEXICO_BG = "Mexico"
const val BRAZIL_BG = "Brazil"
const val INDIA_BG = "India"
const val EGYPT_BG = "Egypt"
const val JAPAN_BG = "Japan"
const val NIGERIA_BG = "Nigeria"
const val CHINA_BG = "China"
const val PHILIPPINES_BG = "Philippines"
const val INDONESIA_BG = "Indonesia"
const val PRAY_BG = "Pray"
const val CROSS_BG = "Cross"
const val STAR_BG = "Star"
const val ALLAH_BG = "Allah"
/**
 * Marks a player-supplied background, which getGameBackground maps to 0 instead of a drawable.
 */
const val CUSTOM_BG = "Custom"

/**
 * Each entry pairs a drawable with its label string resource, with Custom first. A new background
 * also needs a key constant and a branch in getGameBackground, or a saved key for it falls through
 * to the Moon drawable.
 */
private val gameBackgrounds = mutableListOf(
    GameBackground(R.drawable.custom_bg, R.string.account_background_custom),
    GameBackground(R.drawable.cloud_bg, R.string.account_background_clouds),
    GameBackground(R.drawable.moon_bg, R.string.account_background_moon),
    GameBackground(R.drawable.love_bg, R.string.account_background_love),
    GameBackground(R.drawable.miami_bg, R.string.account_background_miami),
    GameBackground(R.drawable.tron_bg, R.string.account_background_tron),
    GameBackground(R.drawable.manu_bg, R.string.account_background_manchester),
    GameBackground(R.drawable.happy_bg, R.string.account_background_happy),
    GameBackground(R.drawable.sponge_bg, R.string.account_background_spongebob),
    GameBackground(R.drawable.gucci_bg, R.string.account_background_gucci),
    GameBackground(R.drawable.bart_simpson_bg, R.string.account_background_simpsons),
    GameBackground(R.drawable.beach_bg, R.string.account_background_beach),
    GameBackground(R.drawable.halloween_bg, R.string.account_background_halloween),
    GameBackground(R.drawable.ice_cream_bg, R.string.account_background_ice),
    GameBackground(R.drawable.slimey_chekered_bg, R.string.account_background_checkered),
    GameBackground(R.drawable.slimey_bg, R.string.account_background_original),
    GameBackground(R.drawable.ukraine_bg, R.string.account_background_ukraine),
    GameBackground(R.drawable.mexico_bg, R.string.account_background_mexico),
    GameBackground(R.drawable.brasil_bg, R.string.account_background_brasil),
    GameBackground(R.drawable.india_bg, R.string.account_background_india),
    GameBackground(R.drawable.egypt_bg, R.string.account_background_egypt),
    GameBackground(R.drawable.japan_bg, R.string.account_background_japan),
    GameBackground(R.drawable.nigeria_bg, R.string.account_background_nigeria),
    GameBackground(R.drawable.china_bg, R.string.account_background_china),
    GameBackground(R.drawable.phillipiines_bg, R.string.account_background_philippines),
    GameBackground(R.drawable.indo_bg, R.string.account_background_indonesia),
    GameBackground(R.drawable.pray_bg, R.string.account_background_pray),
    GameBackground(R.drawable.cross_bg, R.string.account_background_cross),
    GameBackground(R.drawable.star_bg, R.string.account_background_star),
    GameBackground(R.drawable.allah_bg, R.string.account_background_allah)
)

/**
 * Returns the list itself, not a copy, so a change any caller makes is seen by every later caller.
 */
fun getGameBackgrounds(): MutableList<GameBackground> {
    return gameBackgrounds
}

/**
 * requireActivity throws IllegalStateException if the fragment is not attached, and apply updates
 * the in-memory value at once while writing to disk in the background.
 */
fun setDefaultBackground(fragment: Fragment) {
    val context = fragment.requireActivity()
    val sharedPreferences = context.getSharedPreferences()
    val editor = sharedPreferences.edit()
    editor.putString(GAME_BACKGROUND_ID, MOON_BG)
    editor.apply()
}

/**
 * Falls back to the Moon key when nothing is saved, and to the Moon drawable for any unknown key,
 * so only Custom yields no drawable. For example a saved "Beach" returns R.drawable.beach_bg,
 * while a saved "beach", matching no constant, returns R.drawable.moon_bg.
 */
fun getGameBackground(): Int {
    val backgroundId =
        KupCakeKidApp.appContext.getGameBackgroundId() ?: MOON_BG
    return when (backgroundId) {
        MOON_BG -> R.drawable.moon_bg
        CLOUD_BG -> R.drawable.cloud_bg
        LOVE_BG -> R.drawable.love_bg
        MIAMI_BG -> R.drawable.miami_bg
        TRON_BG -> R.drawable.tron_bg
        MANCHESTER_BG -> R.drawable.manu_bg
        HAPPY_BG -> R.drawable.happy_bg
        SPONGEBOB_BG -> R.drawable.sponge_bg
        GUCCI_BG -> R.drawable.gucci_bg
        SIMPSONS_BG -> R.drawable.bart_simpson_bg
        HALLOWEEN_BG -> R.drawable.halloween_bg
        ICE_CREAM_BG -> R.drawable.ice_cream_bg
        CHECKERED_BG -> R.drawable.slimey_chekered_bg
        ORIGINAL_BG -> R.drawable.slimey_bg
        UKRAINE_BG -> R.drawable.ukraine_bg
        MEXICO_BG -> R.drawable.mexico_bg
        BRAZIL_BG -> R.drawable.brasil_bg
        INDIA_BG -> R.drawable.india_bg
        EGYPT_BG -> R.drawable.egypt_bg
        JAPAN_BG -> R.drawable.japan_bg
        NIGERIA_BG -> R.drawable.nigeria_bg
        CHINA_BG -> R.drawable.china_bg
        PHILIPPINES_BG -> R.drawable.phillipiines_bg
        INDONESIA_BG -> R.drawable.indo_bg
        PRAY_BG -> R.drawable.pray_bg
        BEACH_BG -> R.drawable.beach_bg
        CROSS_BG -> R.drawable.cross_bg
        STAR_BG -> R.drawable.star_bg
        ALLAH_BG -> R.drawable.allah_bg
        // A custom background has no bundled drawable
        CUSTOM_BG -> 0
        else -> R.drawable.moon_bg
    }
}
