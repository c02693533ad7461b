/*
 * Tracks one player's hand of card names and a running score; each getTotal call adds its value
 * before returning the new sum.
 */
package com.brilano.kupcakekid.ui.account.blackjack

import java.util.ArrayList

class Player{
    private var blackJackHand: ArrayList<String> = ArrayList()
    private var totalScore: Int = 0

    fun getTotal(cardValue: Int): Int {
        totalScore += cardValue
        return totalScore
    }

    fun addCard(card: String) {
        blackJackHand.add(card)
    }
}
