/*
 * Reads saved app state from one private SharedPreferences file: difficulty flags, chosen
 * backgrounds, the onboarding flag, game counts, the snake high score, and blackjack card values
 * and tallies. Each reader opens the file by name with MODE_PRIVATE and returns the stored value,
 * or a fixed default when the key is absent. No function here writes, so values only change
 * through code that edits the same file and keys. A fresh install reads as easy level, onboarding
 * pending, zero counts and the moon background.
 */
package com.brilano.kupcakekid.utils

import android.content.Context
import android.content.SharedPreferences
import com.brilano.kupcakekid.ui.account.backgrounds.MOON_BG

/**
 * These key strings are what is persisted on the device, so renaming one makes values already
 * saved under the old name unreachable, and readers silently fall back to their defaults.
 */
const val APP_OPENED_COUNT = "v2.sharedPref.appOpenedCount"
const val BLACKJACK_CARD_ONE_SCORE = "v1.sharedPref.blackJackCardOneScore"
const val BLACKJACK_CARD_ONE_SUIT = "v1.sharedPref.blackJackCardOneSuit"
const val BLACKJACK_CARD_TWO_SCORE = "v1.sharedPref.blackJackCardTwoScore"
const val BLACKJACK_CARD_TWO_SUIT = "v1.sharedPref.blackJackCardTwoSuit"
const val BLACKJACK_CPU_WIN_COUNT = "v1.sharedPref.blackjackCpuWinTotalCount"
const val BLACKJACK_PLAYER_WIN_COUNT = "v1.sharedPref.blackjackPlayerWinTotalCount"
const val BLACKJACK_TOTAL_COUNT = "v1.sharedPref.blackjackCount"
const val BLACKJACK_WINNING_STREAK_5 = "v1.sharedPref.blackjackWinningStreak5"
const val CLASSIC_MODE_HIGH_SCORE = "com.brilano.kupcakekid.sharedPrefFile.classicModehighScore"
const val COMPLETED_GAMES_COUNT = "v1.sharedPref.completedGamesCount"
const val CUSTOM_GAME_BACKGROUND_ID = "sharedPrefs.customGameBackgroundId"
const val EASY_LEVEL = "v1.sharedPref.easyLevel"
const val GAME_BACKGROUND_ID = "gameBackgroundId"
const val HARD_LEVEL = "v1.sharedPref.hardLevel"
const val HAS_KING_COBRA_CARD = "v1.sharedPref.hasKingCobraCard"
const val HAS_PLAYED_HARD_LEVEL = "v1.sharedPref.hasPlayedHardLevel"
const val HAS_PLAYED_MEDIUM_LEVEL = "v1.sharedPref.hasPlayedMediumLevel"
const val HIGH_SCORE = "com.brilano.kupcakekid.sharedPrefFile.highScore"
/**
 * Every reader passes this name, so all keys above live in one shared file.
 */
const val KUPCAKEKID_SHARED_PREF_FILE = "com.brilano.kupcakekid.sharedPrefFile"
const val MED_LEVEL = "v1.sharedPref.medLevel"
const val PREF_SHOULD_SHOW_ON_BOARDING = "sharedPrefs.shouldShowOnBoarding"
const val SHOW_KING_COBRA_DIALOG = "v1.sharedPref.showKingCobraDialog"

/**
 * Defaults to true while the other two level flags default to false. The flags are separate
 * booleans, so nothing here stops more than one from being true at once.
 */
fun Context.isGameOnEasyLevel(): Boolean {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getBoolean(EASY_LEVEL, true)
}
fun Context.isGameOnMedLevel(): Boolean {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getBoolean(MED_LEVEL, false)
}
fun Context.isGameOnHardLevel(): Boolean {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getBoolean(HARD_LEVEL, false)
}
/**
 * Falls back to MOON_BG when no background has been chosen yet.
 */
fun Context.getGameBackgroundId(): String? {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getString(GAME_BACKGROUND_ID, MOON_BG)
}
/**
 * Unlike the game background, this defaults to an empty string rather than a named background when
 * nothing is stored.
 */
fun getCustomGameBackgroundId(context: Context): String? {
    return context.getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getString(CUSTOM_GAME_BACKGROUND_ID, "")
}

/**
 * No-argument overload returning the same private file, for callers that need to edit it. The
 * two-argument calls in this file still resolve to the platform method.
 */
fun Context.getSharedPreferences(): SharedPreferences {
    return this.getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE)
}

/**
 * Defaults to true, so onboarding shows until a false value is stored under this key.
 */
fun Context.shouldShowOnBoarding(): Boolean {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getBoolean(PREF_SHOULD_SHOW_ON_BOARDING, true)
}

/**
 * Counts completed games and returns 0 before any has been recorded.
 */
fun gamesPlayed(context: Context): Int {
    return context.getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getInt(COMPLETED_GAMES_COUNT, 0)
}

fun Context.hasGameOnPlayedHardLevel(): Boolean {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getBoolean(HAS_PLAYED_HARD_LEVEL, false)
}
fun Context.hasPlayedGameOnMediumLevel(): Boolean {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getBoolean(HAS_PLAYED_MEDIUM_LEVEL, false)
}
fun Context.hasKingCobraCard(): Boolean {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getBoolean(HAS_KING_COBRA_CARD, false)
}
fun Context.shouldShowDidYouKnowKingCobraDialog(): Boolean {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getBoolean(SHOW_KING_COBRA_DIALOG, true)
}
/**
 * Read with getLong, so the value must have been stored as a Long. SharedPreferences throws
 * ClassCastException if the key holds an Int.
 */
fun getSnakeGameHighScore(context: Context): Long {
    return context.getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getLong(HIGH_SCORE, 0)
}
fun Context.cardOneIsTenFaceOrAce(): Boolean {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getBoolean(BLACKJACK_CARD_ONE_SUIT, false)
}
fun Context.cardTwoIsTenFaceOrAce(): Boolean {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getBoolean(BLACKJACK_CARD_TWO_SUIT, false)
}
/**
 * Card scores default to 0 when no hand has been saved.
 */
fun Context.cardOneScore(): Int {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getInt(BLACKJACK_CARD_ONE_SCORE, 0)
}
fun Context.cardTwoScore(): Int {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getInt(BLACKJACK_CARD_TWO_SCORE, 0)
}
/**
 * Stored as an Int but returned as text ready for display; a stored 12 comes back as "12", and an
 * absent key gives "0".
 */
fun Context.playerBlackjackTotal(): String {
    val playerBlackjackTotal = getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getInt(BLACKJACK_TOTAL_COUNT, 0)
    return playerBlackjackTotal.toString()
}
fun Context.playerTotalWins(): String {
    val playerTotalWins = getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getInt(BLACKJACK_PLAYER_WIN_COUNT, 0)
    return playerTotalWins.toString()
}
fun Context.cpuTotalWins(): String {
    val cpuTotalWins = getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getInt(BLACKJACK_CPU_WIN_COUNT, 0)
    return cpuTotalWins.toString()
}
/**
 * Returns the streak counter, or 0 when none has been saved.
 */
fun Context.winningStreak(): Int {
    return getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).getInt(BLACKJACK_WINNING_STREAK_5, 0)
}
