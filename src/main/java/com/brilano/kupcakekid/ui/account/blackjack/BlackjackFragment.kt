/*
 * Runs one blackjack round against a computer dealer and keeps running totals in shared
 * preferences. onViewCreated creates the ad helper, deals the opening hand in setUpGame, wires the
 * other buttons and starts watching the view model's heater flag. All per-game state lives in
 * locals captured by the hit and stay listeners, so a new game starts by navigating to this
 * destination again, which builds a new fragment. Wins, losses and blackjacks go through three
 * listener objects that bump counters in shared preferences. Player wins also call the view model,
 * so the heater observer can grow the winning streak and show a dialog when it reaches three, and
 * the stats dialog reads those counters and can reset them.
 */
package com.brilano.kupcakekid.ui.account.blackjack

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.databinding.FragmentBlackjackBinding
import com.brilano.kupcakekid.databinding.FragmentBlackjackHeaterBinding
import com.brilano.kupcakekid.databinding.FragmentDialogBlackjackStatsBinding
import com.brilano.kupcakekid.generics_components.BaseDialogFragment
import com.brilano.kupcakekid.utils.BLACKJACK_CARD_ONE_SCORE
import com.brilano.kupcakekid.utils.BLACKJACK_CARD_ONE_SUIT
import com.brilano.kupcakekid.utils.BLACKJACK_CARD_TWO_SCORE
import com.brilano.kupcakekid.utils.BLACKJACK_CARD_TWO_SUIT
import com.brilano.kupcakekid.utils.BLACKJACK_CPU_WIN_COUNT
import com.brilano.kupcakekid.utils.BLACKJACK_PLAYER_WIN_COUNT
import com.brilano.kupcakekid.utils.BLACKJACK_TOTAL_COUNT
import com.brilano.kupcakekid.utils.BLACKJACK_WINNING_STREAK_5
import com.brilano.kupcakekid.utils.InterstitialAdUtils
import com.brilano.kupcakekid.utils.cardOneIsTenFaceOrAce
import com.brilano.kupcakekid.utils.cardOneScore
import com.brilano.kupcakekid.utils.cardTwoIsTenFaceOrAce
import com.brilano.kupcakekid.utils.cardTwoScore
import com.brilano.kupcakekid.utils.cpuTotalWins
import com.brilano.kupcakekid.utils.getSharedPreferences
import com.brilano.kupcakekid.utils.playerBlackjackTotal
import com.brilano.kupcakekid.utils.playerTotalWins
import com.brilano.kupcakekid.viewbindinghelpers.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt entry point; the layout is passed to the base constructor, and every binding use below
 * happens from onViewCreated on or in listeners set up there.
 */
@AndroidEntryPoint
class BlackjackFragment : Hilt_BlackjackFragment(R.layout.fragment_blackjack) {

    private val binding: FragmentBlackjackBinding by viewBinding(FragmentBlackjackBinding::bind)
    private val viewModel: BlackjackViewModel by viewModels()
    /**
     * Saved in onCreate and used to show both dialogs as children of this fragment.
     */
    private lateinit var childFragManager: FragmentManager
    /**
     * Reassigned each time a dialog is built; the dismiss handlers read this field, so they close
     * whichever dialog was created last.
     */
    private lateinit var blackjackDialogFragment: BaseDialogFragment
    /**
     * Set in initMobileAds, which onViewCreated calls before the close and back handlers that use
     * it are registered.
     */
    private lateinit var interstitialAd: InterstitialAdUtils


    /**
     * childFragmentManager is captured here, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("BlackjackFragment: onCreate() called")
        childFragManager = childFragmentManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("BlackjackFragment onViewCreated() called")
        // Order matters: interstitialAd must exist before onClickListeners registers handlers that
        // read it, and setUpGame must install the hit and stay listeners before play.
        initMobileAds()
        setUpGame()
        onClickListeners()
        observeHeaterCard()
    }

    /**
     * Deals the opening hand and installs the hit and stay listeners. The hands, the remaining
     * deck, the slot trackers and the hidden dealer card are locals shared by those closures, so
     * they last for one game; a fresh game needs a new view through launchNewGame.
     */
    private fun setUpGame() {
        Timber.d("BlackjackFragment setUpGame() called")
        // The same Player type holds both hands; the dealer is just a second instance.
        val player = Player()
        val dealer = Player()
        val cardMapper = CardMapper()
        // Drawable IDs still available to draw; every dealt card is removed so no card comes up
        // twice in a game.
        val cardIDs = cardMapper.getCardIDs(requireContext())
        val dealerCards =
            arrayOf(binding.dealerCard1, binding.dealerCard2, binding.dealerCard3, binding.dealerCard4, binding.dealerCard5)
        val playerCards =
            arrayOf(binding.playerCard1, binding.playerCard2, binding.playerCard3, binding.playerCard4, binding.playerCard5)
        val rand = Random()
        var turnTracker = 0
        var rNum = -1
        var rID = -1
        // ID of the dealer's face-down first card, put back on screen when the player stays.
        var hiddenDealerID = -1
        var dealerTracker = 0
        // Next free image slot for each side, 0 to 4. playerTracker is only advanced in the dealer
        // branch below; because the deal alternates player, dealer, player, dealer, the player's
        // cards still land in slots 0 and 1 and it is 2 after the deal.
        var playerTracker = 0
        var dealerFirstCardSuit = false
        var playerFirstCardSuit = false

        // Four cards alternate: i = 0 and 2 go to the player, i = 1 and 3 to the dealer.
        for (i in 0..3) {
            rNum = rand.nextInt(cardIDs.size)
            rID = cardIDs[rNum]
            val cardSuit = resources.getResourceEntryName(rID)
            // Only the player's two cards, at i = 0 and 2, are checked for ten, face or ace;
            // dealerFirstCardSuit is the flag set at i = 2, the player's second card.
            if (i == 0 || i == 2) {
                if (cardSuit in listOf(
                        CLUBS_ACE,
                        DIAMONDS_ACE,
                        HEARTS_ACE,
                        SPADES_ACE,
                        CLUBS_TEN,
                        CLUBS_JACK,
                        CLUBS_QUEEN,
                        CLUBS_KING,
                        DIAMONDS_TEN,
                        DIAMONDS_JACK,
                        DIAMONDS_QUEEN,
                        DIAMONDS_KING,
                        HEARTS_TEN,
                        HEARTS_JACK,
                        HEARTS_QUEEN,
                        HEARTS_KING,
                        SPADES_TEN,
                        SPADES_JACK,
                        SPADES_QUEEN,
                        SPADES_KING,
                    )
                ) {
                    when (i) {
                        0 -> playerFirstCardSuit = true
                        2 -> dealerFirstCardSuit = true
                    }

                }
            }
            // Each opening player card is saved as a ten-face-or-ace flag plus a score, for
            // example true and 10 for a queen, so the blackjack check below can read both cards.
            when (i) {
                0 -> savePlayerFirstCard(
                    playerFirstCardSuit,
                    findCardValue(cardSuit)
                ) // set players first dealt card suit and score to sharedPreference for easy retrieval
                2 -> savePlayerSecondCard(
                    dealerFirstCardSuit,
                    findCardValue(cardSuit)
                ) // set players second dealt card suit and score to sharedPreference for easy retrieval
            }
            // store the suit value as a Boolean(is a ten, face card or ace) and the score of the card(ie Jack is a 10 but its just a face card)

            // deal the cards
            if (i % 2 == 0) {
                // player cards
                player.addCard(cardSuit) // add class Player.kt
                playerCards[playerTracker].setImageResource(rID) // set ImageResource
                // Blackjack means both opening player cards are a ten, face card or ace and their
                // scores add to 11, since findCardValue counts an ace as 1. Ace (1) + king (10) =
                // 11 qualifies, while two kings (20) or two aces (2) do not. Both values are read
                // back from the shared preferences written just above; only at i == 2 do both
                // entries describe this deal, so it is checked only then.
                val playerHasBlackJackFlag = i == 2 &&
                    requireContext().cardOneIsTenFaceOrAce() &&
                            requireContext().cardTwoIsTenFaceOrAce() &&
                            requireContext().cardOneScore() + requireContext().cardTwoScore() == 11
                val playerScore = findCardValue(cardSuit)
                // Shows the running score, or on blackjack ends the round at once; at i = 0 the
                // flag is always false because only one card is known.
                binding.score.text = maybePlayerHasBlackJack(player, playerScore, playerHasBlackJackFlag)

            } else {
                // dealer cards
                dealer.addCard(cardSuit) // add class Player.kt
                if (turnTracker == 0) turnTracker++
                dealer.getTotal(findCardValue(cardSuit))

                // The dealer's first card, dealt at i = 1, is shown face down and its real ID kept
                // in hiddenDealerID.
                if (dealerTracker == 0) {
                    // hide a card
                    dealerCards[dealerTracker].setImageResource(R.drawable.back)
                    hiddenDealerID = rID
                } else {
                    dealerCards[dealerTracker].setImageResource(rID)
                }
                dealerTracker++
                playerTracker++
            }
            // Drop the dealt card so later draws pick only from what is left.
            cardIDs.remove(rID)
        }

        // ON CLICK LISTENERS / GAME FUNCTIONALITY
        binding.stayButton.setOnClickListener {
            Timber.d("BlackjackFragment: stayButton called")
            // The dealer keeps drawing while its total is below 17, so it stands on 17 or more.
            while (dealer.getTotal(0) < 17) {
                //dealers turn
                rNum = rand.nextInt(cardIDs.size)
                rID = cardIDs[rNum]
                val cardSuit = resources.getResourceEntryName(rID)
                cardIDs.remove(rID)
                dealer.addCard(cardSuit)
                dealer.getTotal(findCardValue(cardSuit))

                // With all five dealer slots filled, the card just drawn is already counted but
                // has nowhere to show, so the game restarts with no winner; the return skips the
                // reveal and declareWinner.
                if (dealerTracker == 5) {
                    launchNewGame()
                    // deal a card if possible if not just end the game
                    return@setOnClickListener
                } else {
                    dealerCards[dealerTracker].setImageResource(rID)
                    dealerTracker++
                }
            }
            // The face-down card is turned over only after the dealer has finished drawing.
            dealerCards[0].setImageResource(hiddenDealerID)
            declareWinner(player, dealer)
            showEndGameLayout()
        }

        // The player draws one card; the score text updates before the five-card and bust checks.
        binding.hitButton.setOnClickListener {
            Timber.d("BlackjackFragment: hitButton clicked")
            // player selects take new card
            rNum = rand.nextInt(cardIDs.size)
            rID = cardIDs[rNum]
            val imgStr = resources.getResourceEntryName(rID)
            // Unlike the deal and the dealer's draws, this removes by position, using the index
            // rNum just drawn.
            cardIDs.removeAt(rNum)
            player.addCard(imgStr)
            val scoreCheck = findCardValue(imgStr)
            binding.score.text = "Score " + player.getTotal(scoreCheck).toString()
            // When all five player slots are full the new card is already in the score but not
            // shown, and a fresh game starts instead.
            if (playerTracker == 5) {
                launchNewGame()
                // deal a card if possible if not just end the game
            } else {
                playerCards[playerTracker].setImageResource(rID)
                playerTracker++
                if (player.getTotal(0) > 21) {
                    // can't pick anymore cards
                    Timber.d("BlackjackFragment player busted")
                    // Going over 21 ends the round at once: the dealer win is recorded, which also
                    // resets the streak, and the buttons switch to the new-game state so stay can
                    // no longer run declareWinner.
                    binding.score.text = "Busted"
                    cpuWinListener.onCpuWinEvent()
                    showEndGameLayout()
                }
            }
        }
    }

    /**
     * Starts a fresh game by popping the current destination, inclusive, and navigating to it
     * again, which builds a new fragment and reruns setUpGame with a full deck. If there is no
     * current destination, R.id.motion_base is used for both steps.
     */
    private fun launchNewGame() {
        Timber.d("BlackjackFragment launchNewGame() called")
        binding.root.apply {
            val navController = findNavController()
            val destinationId = navController.currentDestination?.id ?: R.id.motion_base
            navController.popBackStack(destinationId, true)
            navController.navigate(destinationId)
        }
        // launch a new game when there are no more cards to deal or the player wants a new game
    }

    /**
     * Callback types for the three game events; each is implemented once by a private object in
     * this class that updates shared preferences.
     */
    interface OnBlackjackListener {
        fun onBlackjackEvent()
    }

    private val blackjackListener = object : OnBlackjackListener{
        override fun onBlackjackEvent() {
            // Counts blackjacks: reads BLACKJACK_TOTAL_COUNT, 0 when unset, and writes it back
            // plus one.
            val getBlackjackCount = requireContext().getSharedPreferences().getInt(
                BLACKJACK_TOTAL_COUNT,
                0
            )

            val updateBlackjackCount = getBlackjackCount + 1

            requireContext().getSharedPreferences().edit{ putInt(BLACKJACK_TOTAL_COUNT, updateBlackjackCount) }
        }
    }

    /**
     * Stores the player's first opening card for the check in setUpGame; the core-ktx edit applies
     * the change, so the in-memory value can be read straight after.
     */
    private fun savePlayerFirstCard(firstCardSuit: Boolean, firstCardScore: Int) {
        requireContext().getSharedPreferences().edit {
            putBoolean(BLACKJACK_CARD_ONE_SUIT, firstCardSuit)
            putInt(BLACKJACK_CARD_ONE_SCORE, firstCardScore)
        }
    }

    /**
     * Same as savePlayerFirstCard for the second opening card, which setUpGame passes from its i =
     * 2 deal.
     */
    private fun savePlayerSecondCard(secondCardSuit: Boolean, secondCardScore: Int) {
        requireContext().getSharedPreferences().edit {
            putBoolean(BLACKJACK_CARD_TWO_SUIT, secondCardSuit)
            putInt(BLACKJACK_CARD_TWO_SCORE, secondCardScore)
        }
    }

    /**
     * Returns the text for the score view. On blackjack it marks a win for the heater observer,
     * counts the blackjack and the player win, and shows the new-game button before returning;
     * otherwise the text is "Score " followed by player.getTotal(playerScore).
     */
    private fun maybePlayerHasBlackJack(player: Player, playerScore: Int, playerHasBlackJack: Boolean): CharSequence {
        Timber.d("BlackjackFragment maybePlayerHasBlackJack() called -> playerHand: $playerScore")
        return if (playerHasBlackJack) {
            // player automatically wins and no more card(s) are dealt
            viewModel.onAHeater()
            blackjackListener.onBlackjackEvent()
            playerWinListener.onPlayerWinEvent()
            showEndGameLayout()
            "BLACKJACK \uD83C\uDF89"
        } else {
            "Score " + player.getTotal(playerScore).toString()
        }
        // if the player was dealt an ace and a 10 valued card(10,J,Q,K) the player gets blackjack
    }

    /**
     * Maps a drawable entry name to its blackjack value: aces are 1, two to nine their number, ten
     * and face cards 10. A name matching none of the constants gives 0.
     */
    private fun findCardValue(card: String): Int {
        Timber.d("BlackjackFragment findCardValue() called -> suit: $card")
        var num = 0
        when (card) {
            CLUBS_ACE,
            DIAMONDS_ACE,
            SPADES_ACE,
            HEARTS_ACE
            -> num = 1
            CLUBS_TWO,
            DIAMONDS_TWO,
            SPADES_TWO,
            HEARTS_TWO
            -> num = 2
            CLUBS_THREE,
            DIAMONDS_THREE,
            SPADES_THREE,
            HEARTS_THREE
            -> num = 3
            CLUBS_FOUR,
            DIAMONDS_FOUR,
            SPADES_FOUR,
            HEARTS_FOUR
            -> num = 4
            CLUBS_FIVE,
            DIAMONDS_FIVE,
            SPADES_FIVE,
            HEARTS_FIVE
            -> num = 5
            CLUBS_SIX,
            DIAMONDS_SIX,
            SPADES_SIX,
            HEARTS_SIX
            -> num = 6
            CLUBS_SEVEN,
            DIAMONDS_SEVEN,
            SPADES_SEVEN,
            HEARTS_SEVEN
            -> num = 7
            CLUBS_EIGHT,
            DIAMONDS_EIGHT,
            SPADES_EIGHT,
            HEARTS_EIGHT
            -> num = 8
            CLUBS_NINE,
            DIAMONDS_NINE,
            SPADES_NINE,
            HEARTS_NINE
            -> num = 9
            CLUBS_TEN,
            CLUBS_JACK,
            CLUBS_QUEEN,
            CLUBS_KING,
            DIAMONDS_TEN,
            DIAMONDS_JACK,
            DIAMONDS_QUEEN,
            DIAMONDS_KING,
            SPADES_TEN,
            SPADES_JACK,
            SPADES_QUEEN,
            SPADES_KING,
            HEARTS_TEN,
            HEARTS_JACK,
            HEARTS_QUEEN,
            HEARTS_KING
            -> num = 10
        }
        return num
    }
    // find the value of each card.

    private fun declareWinner(player: Player, dealer: Player) {
        Timber.d("BlackjackFragment declareWinner() called")
        when {
            // determine winner
            player.getTotal(0) == 21 -> {
                playerWinListener.onPlayerWinEvent()
                viewModel.onAHeater()
                binding.score.setText("You Win")
                Timber.d("BlackjackFragment player win")
            }
            dealer.getTotal(0) == 21 -> {
                cpuWinListener.onCpuWinEvent()
                binding.score.setText("Dealer Wins")
                Timber.d("BlackjackFragment dealer win")
            }
            (player.getTotal(0) < 21 && player.getTotal(0) > dealer.getTotal(0)) -> {
                playerWinListener.onPlayerWinEvent()
                viewModel.onAHeater()
                binding.score.setText("You Win")
                Timber.d("BlackjackFragment player win")
            }
            (dealer.getTotal(0) < 21 && dealer.getTotal(0) > player.getTotal(0)) -> {
                cpuWinListener.onCpuWinEvent()
                binding.score.setText("Dealer Wins")
                Timber.d("BlackjackFragment dealer win")
            }
            dealer.getTotal(0) == 21 && player.getTotal(0) == 21 -> {
                cpuWinListener.onCpuWinEvent()
                binding.score.setText("Dealer Wins")
                Timber.d("BlackjackFragment dealer win")
            }
            player.getTotal(0) == dealer.getTotal(0) -> {
                binding.score.setText("Tie")
                Timber.d("BlackjackFragment tie")
            }
            player.getTotal(0) > 21 -> {
                cpuWinListener.onCpuWinEvent()
                binding.score.setText("Dealer Wins")
                Timber.d("BlackjackFragment dealer win")
            }
            dealer.getTotal(0) > 21 -> {
                playerWinListener.onPlayerWinEvent()
                viewModel.onAHeater()
                binding.score.setText("You Win")
                Timber.d("BlackjackFragment player win")
            }
        }
    }

    private fun showEndGameLayout() {
        Timber.d("BlackjackFragment showEndGameLayout() called")
        // Leaves only the new-game button, so no more hits or stays are possible this round.
        binding.newGameButton.visibility = View.VISIBLE
        binding.hitButton.visibility = View.GONE
        binding.stayButton.visibility = View.GONE
    }

    private val playerWinListener = object : OnPlayerWinListener{
        override fun onPlayerWinEvent() {
            // Adds one to BLACKJACK_PLAYER_WIN_COUNT, starting from 0 when unset.
            val getPlayerWinCount = requireContext().getSharedPreferences().getInt(
                BLACKJACK_PLAYER_WIN_COUNT,
                0
            )
            val updatePlayerWinCount = getPlayerWinCount + 1

            requireContext().getSharedPreferences()
                .edit { putInt(BLACKJACK_PLAYER_WIN_COUNT, updatePlayerWinCount) }
        }
    }

    interface OnPlayerWinListener {
        fun onPlayerWinEvent()
    }

    private val cpuWinListener = object : OnCpuWinListener{
        override fun onCpuWinEvent() {
            // Adds one to BLACKJACK_CPU_WIN_COUNT and in the same edit sets the streak to 0;
            // notOnAHeater then tells the view model the streak is broken.
            val getCpuWinCount = requireContext().getSharedPreferences().getInt(
                BLACKJACK_CPU_WIN_COUNT,
                0
            )
            val updateCpuWinCount = getCpuWinCount + 1

            requireContext().getSharedPreferences()
                .edit {
                    putInt(BLACKJACK_CPU_WIN_COUNT, updateCpuWinCount)
                    // any Cpu win resets the heater card
                    putInt(BLACKJACK_WINNING_STREAK_5, 0)
                }
            viewModel.notOnAHeater()
        }
    }

    interface OnCpuWinListener {
        fun onCpuWinEvent()
    }

    /**
     * Sets up the controls outside the game; close and back both show the interstitial and then
     * pop back to the previous screen.
     */
    private fun onClickListeners() {
        Timber.d("BlackjackFragment onClickListeners() called")

        registerOnBackPressedCallback()

        binding.close.setOnClickListener { view ->
            Timber.d("BlackjackFragment closeButton clicked")
            interstitialAd.showInterstitialAd()
            Navigation.findNavController(view)
                .popBackStack() // navigate to the previous fragment
        }
        binding.newGameButton.setOnClickListener {
            Timber.d("BlackjackFragment newGameButton clicked")
            launchNewGame()
        }
        binding.blackJackStats.setOnClickListener {
            Timber.d("BlackjackFragment blackJackStats clicked")
            showBlackjackStatsDialog()
        }
    }

    /**
     * Collects the view model's heater flag while the view lives, since the scope belongs to
     * viewLifecycleOwner. Each true adds one to BLACKJACK_WINNING_STREAK_5, and the heater dialog
     * opens only when the stored streak becomes exactly 3, so streaks of 4 or more do not show it
     * again; cpuWinListener and the stats reset set it back to 0.
     */
    private fun observeHeaterCard() {
        Timber.d("BlackjackFragment: observeHeaterCard() called")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.maybeOnAHeater.collect { maybeOnHeater ->
                when (maybeOnHeater) {
                    true -> {
                        val getWinningStreak = requireContext().getSharedPreferences().getInt(
                            BLACKJACK_WINNING_STREAK_5,
                            0
                        )
                        val updatedWinningStreak = getWinningStreak + 1
                        requireContext().getSharedPreferences().edit {
                            putInt(
                                BLACKJACK_WINNING_STREAK_5,
                                updatedWinningStreak
                            )
                        }
                        Timber.d("BlackjackFragment: winning streak : $updatedWinningStreak")
                        when (updatedWinningStreak) {
                            3 -> {
                                showHeaterCard()
                            }
                        }
                    }
                    else -> { /*nothing to do for a cpu win, doing this to ensure "when" is exhaustive**/
                    }
                }
            }
        }
    }

    /**
     * Shows the celebration dialog; if the image drawable is Animatable its animation starts once
     * the dialog's binding is ready, and both buttons just dismiss.
     */
    private fun showHeaterCard() {
        blackjackDialogFragment = BaseDialogFragment(R.layout.fragment_blackjack_heater) {
            val binding = it as FragmentBlackjackHeaterBinding
            val drawable: Drawable? = binding.celebrate.drawable
            if (drawable is Animatable) {
                drawable.start()
            }
            // close button
            binding.close.setOnClickListener {
                blackjackDialogFragment.dismiss()
            }
            binding.button.setOnClickListener {
                blackjackDialogFragment.dismiss()
            }
        }
        blackjackDialogFragment.show(childFragManager, BaseDialogFragment.TAG)
    }

    private fun showBlackjackStatsDialog() {
        // The win counts come back as text and are converted with toInt for the total and the
        // percentage; for example 3 player wins and 2 dealer wins give "5" games and "60" percent.
        val totalPlayerWins = requireContext().playerTotalWins()
        val totalDealerWins = requireContext().cpuTotalWins()
        val totalGames = "${totalPlayerWins.toInt() + totalDealerWins.toInt()}"
        val winningPercentage = calculateWinningPercentage(totalPlayerWins.toInt(), totalGames.toInt())

        blackjackDialogFragment = BaseDialogFragment(R.layout.fragment_dialog_blackjack_stats) {
            val binding = it as FragmentDialogBlackjackStatsBinding

            binding.cpuCount.text = totalDealerWins
            binding.playerCount.text = totalPlayerWins
            binding.blackjackCount.text = requireContext().playerBlackjackTotal()
            binding.blackjackTotalGames.text = totalGames
            binding.blackjackWinPercentage.text = "${winningPercentage}" + "%"
            // Dismisses first, then, only if the checkbox is ticked, sets the blackjack, player,
            // dealer and streak counters to 0 in one edit.
            binding.ok.setOnClickListener {
                blackjackDialogFragment.dismiss()
                if (binding.blackjackCheckbox.isChecked) {
                    requireContext().getSharedPreferences().edit {
                        putInt(
                            BLACKJACK_TOTAL_COUNT,
                            0
                        )
                        putInt(
                            BLACKJACK_PLAYER_WIN_COUNT,
                            0
                        )

                        putInt(
                            BLACKJACK_CPU_WIN_COUNT,
                            0
                        )

                        putInt(
                            BLACKJACK_WINNING_STREAK_5,
                            0
                        )
                    }
                }
            }
            binding.close.setOnClickListener {
                blackjackDialogFragment.dismiss()
            }
        }
        blackjackDialogFragment.show(childFragManager, BaseDialogFragment.TAG)
    }

    /**
     * Returns the player's win rate as text. Zero wins over zero games is treated as a 0.0 ratio,
     * as is zero wins over any number of games, and both give the text "0.0"; winning every game
     * gives "100".
     */
    private fun calculateWinningPercentage(wins: Int, totalGames: Int): String {
        Timber.d("BlackjackFragment calculateWinningPercentage() called \nplayerWins: $wins || totalGames: $totalGames")
        val winningPercentage: Double = when{
            wins == 0 && totalGames == 0 -> 0.0
            else -> wins.toDouble().div(totalGames.toDouble())
        }
        // Ratios of 0 and 1 get fixed text. Other ratios are a whole percent, truncated in integers
        // rather than rounded: 2 of 3 gives "66", and 29 of 50 gives "58".
        return when(winningPercentage){
             0.0 -> "0.0"
            1.0 -> "100"
            else -> (wins * 100 / totalGames).toString()
        }
    }

    private fun registerOnBackPressedCallback() {
        // Enabled from the start, so back is handled here rather than by the default pop; tied to
        // viewLifecycleOwner, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, // LifecycleOwner
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Timber.d("BlackjackFragment registerOnBackPressedCallback() -> handleOnBackPressed clicked")
                    interstitialAd.showInterstitialAd()
                    Navigation.findNavController(binding.root).popBackStack()
                }
            })
    }

    private fun initMobileAds() {
        Timber.d("BlackjackFragment: initMobileAds() called")
        // Creates the interstitial helper from the hosting activity; the cast requires that
        // activity to be an AppCompatActivity.
        interstitialAd = InterstitialAdUtils(requireActivity() as AppCompatActivity)
    }

    companion object {
        const val TAG = "BlackjackFragment"
    }
}
