/*
 * Checks the blackjack screen opened from the account tab. The fragment shuffles its own deck, so
 * tests either read the dealt cards back from the image views or call the private declareWinner by
 * reflection. Read-back cards are scored from each drawable's resource name. The reflective calls
 * use two players whose totals are set directly. Win counts and the winning streak are read from
 * shared preferences, and dialogs are inspected through the latest one shown.
 */
package com.brilano.kupcakekid.ui.account.blackjack

import android.view.View
import android.widget.*
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.ui.account.*
import com.brilano.kupcakekid.utils.*
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The fragment shuffles with its own Random: tests read the cards dealt or set totals through declareWinner. */
@RunWith(RobolectricTestRunner::class)
class BlackjackFragmentTest {
    private lateinit var a: MainActivity
    /**
     * A getter, so it always gives the fragment shown now; a new game replaces it, which the test
     * detects by identity.
     */
    private val f get() = a.shown() as BlackjackFragment
    private val score get() = f.requireView().findViewById<TextView>(R.id.score).text.toString()
    /**
     * Looks up views named hand plus 1 to 5 and keeps the resource ids of those showing a
     * drawable, so the list length is the number of cards dealt.
     */
    private fun cards(hand: String) = (1..5).mapNotNull { n ->
        f.requireView().findViewById<ImageView>(a.resources.getIdentifier("$hand$n", "id", a.packageName)).drawable?.let { shadowOf(it).createdFromResId }
    }
    /**
     * Scores a card from its resource name: a name ending in ace counts 1, a name with an
     * underscore counts 10, and any other counts as its digits, so a name holding 7 scores 7.
     */
    private fun points(card: Int) = a.resources.getResourceEntryName(card).let { if (it.endsWith("ace")) 1 else if ('_' in it) 10 else it.filter(Char::isDigit).toInt() }
    private fun <T : View> dialog(id: Int): T? = ShadowDialog.getLatestDialog()?.findViewById(id)
    private val wins get() = listOf(BLACKJACK_PLAYER_WIN_COUNT, BLACKJACK_CPU_WIN_COUNT).map { prefs.getInt(it, 0) }
    /**
     * Each Player gets its total through getTotal before declareWinner runs on the fragment shown
     * now.
     */
    private fun declare(player: Int, dealer: Int) = BlackjackFragment::class.java.getDeclaredMethod("declareWinner", Player::class.java, Player::class.java)
        .apply { isAccessible = true }.invoke(f, Player().apply { getTotal(player) }, Player().apply { getTotal(dealer) }).also { idle() }

    @Before
    fun openBlackjack() { a = launch().openAccount().click(R.id.account_blackjack_card) }

    @Test
    fun dealHitStayStatsNewGameAndClose() {
        // Redeals while the opening hand is a blackjack, so the test starts from a normal two-card
        // deal.
        while (score.startsWith("BLACKJACK")) a.click(R.id.new_game_button)
        val before = wins // a dealt blackjack counts as a win
        // The dealer's first card shows its back until the dealer plays.
        assertEquals(listOf(R.drawable.back, 2, 2), listOf(cards("dealerCard")[0], cards("dealerCard").size, cards("playerCard").size))
        val hand = a.click(R.id.hit_button).let { cards("playerCard") }.also { assertEquals(3, it.size) }.sumOf(::points)
        // Above 21 the score reads Busted, otherwise it shows the hand's sum.
        assertEquals(if (hand > 21) "Busted" else "Score $hand", score)
        val game = f
        // Staying lets the dealer play; after a bust the player does not stay.
        if (hand <= 21) a.click(R.id.stay_button)
        if (f === game) { // else the dealer needed a sixth card and a new hand was dealt
            val dealer = cards("dealerCard")
            // Unless the player busted, the dealer's first card is face up and the dealer's total
            // is at least 17.
            assertTrue(hand > 21 || dealer[0] != R.drawable.back && dealer.sumOf(::points) >= 17)
            val counted = wins
            // Busted counts as a dealer win; a tie adds to neither count.
            val added = mapOf("You Win" to listOf(1, 0), "Dealer Wins" to listOf(0, 1), "Busted" to listOf(0, 1), "Tie" to listOf(0, 0))[score]!!
            assertEquals(before.zip(added, Int::plus), counted)
            a.click(R.id.black_jack_stats)
            assertEquals(counted, listOf(R.id.player_count, R.id.cpu_count).map { dialog<TextView>(it)!!.text.toString().toInt() })
            // Confirming with the box checked resets both counts to zero.
            dialog<CheckBox>(R.id.blackjack_checkbox)!!.isChecked = true
            dialog<View>(R.id.ok)!!.performClick(); idle()
            assertEquals(listOf(0, 0), wins)
        }
        assertTrue(a.click(R.id.new_game_button).let { f !== game && cards("playerCard").size == 2 })
        // Reads the private top-level interstitial ad field by reflection.
        val ad = Class.forName("com.brilano.kupcakekid.utils.InterstitialAdUtilsKt").getDeclaredField("mInterstitialAd")
            .apply { isAccessible = true }.get(null) as InterstitialAd
        assertEquals(R.id.navigation_account, a.click(R.id.close).nav().currentDestination!!.id)
        // A full-screen callback being set is taken as proof the ad was shown when the screen
        // closed.
        assertNotNull(ad.fullScreenContentCallback) // the interstitial was shown
    }

    @Test
    fun declareWinnerTriesPlayer21ThenDealer21ThenTheHigherTotalThenTieThenBusts() {
        // Follows the rule order: both at 21 goes to the player, 17 against 21 to the dealer, and
        // below 22 the higher total wins. Equal totals tie. A player bust loses even when the
        // dealer also busts, so 22 against 23 goes to the dealer, while 17 against 23 goes to the
        // player.
        val verdicts = listOf(21 to 21, 17 to 21, 20 to 18, 18 to 20, 19 to 19, 22 to 18, 17 to 23, 22 to 23).map { (p, d) -> declare(p, d); score }
        assertEquals(listOf("You Win", "Dealer Wins", "You Win", "Dealer Wins", "Tie", "Dealer Wins", "You Win", "Dealer Wins"), verdicts)
    }

    @Test
    fun aDealerWinResetsTheStreakAndThreeWinsInARowShowTheHeater() {
        prefs.edit().remove(BLACKJACK_WINNING_STREAK_5).commit() // the first deal may have been a blackjack
        val streaks = listOf(20 to 18, 18 to 20, 20 to 18, 20 to 18, 20 to 18).map { (p, d) ->
            a.click(R.id.new_game_button).also { declare(p, d) }
            prefs.getInt(BLACKJACK_WINNING_STREAK_5, 0) to dialog<TextView>(R.id.header)?.text?.toString()
        }
        // After win, loss, win, win, win the streak reads 1, 0, 1, 2, 3: a loss resets it, and the
        // header dialog appears only at three wins in a row.
        assertEquals(listOf(1 to null, 0 to null, 1 to null, 2 to null, 3 to "On a heater!"), streaks)
    }

    @Test
    fun winPercentageIsTruncatedToWholePercent() {
        // Won over total is truncated: 2 of 3 shows 66%, 1 of 20 shows 5%, 29 of 50 shows 58% and
        // 3 of 3 shows 100%, while no games shows 0.0%.
        val shown = listOf(0 to 0, 2 to 1, 1 to 19, 29 to 21, 3 to 0).map { (won, lost) ->
            prefs.edit().putInt(BLACKJACK_PLAYER_WIN_COUNT, won).putInt(BLACKJACK_CPU_WIN_COUNT, lost).commit()
            a.click(R.id.black_jack_stats)
            // Each dialog is closed before the next run so the latest dialog is always the fresh
            // one.
            dialog<TextView>(R.id.blackjack_win_percentage)!!.text.toString().also { dialog<View>(R.id.close)!!.performClick(); idle() }
        }
        assertEquals(listOf("0.0%", "66%", "5%", "58%", "100%"), shown)
    }
}
