/*
 * Hosts the word-guessing game in a fragment whose whole UI is a Compose tree built in
 * onCreateView. onCreate first creates the interstitial ad helper, so it exists before any game
 * callback can use it. onCreateView starts a coroutine on the main thread that sets the content.
 * Inside it, the repositories, use cases and LevelsViewModel are kept across recompositions, and
 * the current level from LevelsViewModel decides which word the GameViewModel is built for.
 * Passing a level, or acknowledging a loss that ends the game, schedules an interstitial ad after
 * a short delay; the other lifecycle overrides only log.
 */
package com.brilano.kupcakekid.ui.wordpop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.brilano.kupcakekid.ui.wordpop.backend.models.Game
import com.brilano.kupcakekid.ui.wordpop.backend.models.Word
import com.brilano.kupcakekid.ui.wordpop.backend.repository.AssetFileWordRepository
import com.brilano.kupcakekid.ui.wordpop.backend.repository.LocalStorageLevelRepository
import com.brilano.kupcakekid.ui.wordpop.backend.usecase.GetNextLevel
import com.brilano.kupcakekid.ui.wordpop.backend.usecase.GetWordStatus
import com.brilano.kupcakekid.ui.wordpop.backend.usecase.ResetLevels
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.GameViewModel
import com.brilano.kupcakekid.ui.wordpop.backend.viewmodel.LevelsViewModel
import com.brilano.kupcakekid.ui.wordpop.ui.GameLogo
import com.brilano.kupcakekid.ui.wordpop.ui.WordPopGameScreen
import com.brilano.kupcakekid.ui.wordpop.ui.theme.WordPopTheme
import com.brilano.kupcakekid.utils.InterstitialAdUtils
import com.brilano.kupcakekid.utils.getSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class WordPopFragment : Hilt_WordPopFragment() {
    companion object {
        const val TAG = "WordPopFragment"
    }

    /**
     * Assigned in onCreateView and cancelled in onDetach, so onCreateView must have run before
     * onDetach reads it.
     */
    private lateinit var wordPopJob: Job
    /**
     * Reassigned each time an ad is scheduled, so it holds only the most recent launch.
     */
    private lateinit var interstitialJob: Job
    /**
     * Created in onCreate, which runs before onCreateView, so the pass and loss callbacks can use
     * it.
     */
    private lateinit var interstitialAd: InterstitialAdUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("WordPopFragment: onCreate() called")

        initMobileAds()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()

        val composeView = ComposeView(context).apply {
            // The coroutine runs in the view lifecycle's scope, so it is cancelled when the view
            // is destroyed; setContent is called from inside it on the main thread.
            wordPopJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                Timber.d("Coroutine thread : ${Thread.currentThread().name}")

                setContent {
                    WordPopTheme {
                        Surface(
                            modifier = Modifier.fillMaxSize(),
                            color = MaterialTheme.colorScheme.background,
                        ) {
                            // remember keeps these objects across recompositions, so each new
                            // state emission does not rebuild the repositories or use cases.
                            val wordRepository = remember { AssetFileWordRepository(requireContext().assets) }
                            val getWordStatus = remember { GetWordStatus(wordRepository) }

                            // Level progress is read from and written to the activity's shared
                            // preferences, so it outlives this fragment.
                            val localStorageLevelRepository =
                                remember { LocalStorageLevelRepository(requireActivity().getSharedPreferences()) }
                            val getNextLevel = remember { GetNextLevel(wordRepository, localStorageLevelRepository) }
                            val resetLevels = remember { ResetLevels(localStorageLevelRepository) }
                            val levelsViewModel = remember {
                                LevelsViewModel(localStorageLevelRepository, getNextLevel, resetLevels)
                            }
                            // Reading the collected state here subscribes this block, so every new
                            // level emission recomposes it; a null level selects the game-over
                            // branch below.
                            val currentLevel = levelsViewModel.gameStateFlow.collectAsState().value.currentLevel

                            // The fallback word only keeps the GameViewModel constructible while
                            // the level is null, and in that case the game screen is not shown.
                            val word = currentLevel?.word ?: Word("ABOUT")
                            // Keyed on the word, so a level with a different word replaces the
                            // view model with a new Game built from an empty list and the value 5,
                            // while the same word keeps the old one.
                            val gameViewModel = remember(word) {
                                val game = Game(word, listOf(), 5)
                                GameViewModel(game, getWordStatus)
                            }
                            val gameState = gameViewModel.gameStateFlow.collectAsState()

                            // The game screen is shown only while a level exists; otherwise run
                            // draws the game-over view.
                            currentLevel?.let {
                                WordPopGameScreen(
                                    level = currentLevel,
                                    gameState = gameState.value,
                                    onKey = { char -> gameViewModel.characterEntered(char) },
                                    onBackspace = { gameViewModel.backspacePressed() },
                                    onSubmit = { gameViewModel.submit() },
                                    shownError = { gameViewModel.shownNotExists() },
                                    shownPassed = {
                                        levelsViewModel.levelPassed()

                                        if (currentLevel.number >= 1L) {
                                            // The ad is scheduled only when the passed level's
                                            // number is at least 1; for example, level 0 shows no
                                            // ad and level 1 does. The 500 ms delay runs first, so
                                            // the ad opens half a second after the pass is
                                            // recorded.
                                            interstitialJob =
                                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                                    delay(500)

                                                    interstitialAd.showInterstitialAd()

                                                    interstitialJob.cancel()
                                                }
                                        }
                                    },
                                    shownLost = {
                                        gameViewModel.shownLost()

                                        if (gameState.value.game.isOver()) {
                                            // shownLost is reported to the view model first, and
                                            // only then is isOver read from the current state
                                            // value, so the ad is scheduled only if the game has
                                            // ended.
                                            interstitialJob =
                                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                                    delay(500)

                                                    interstitialAd.showInterstitialAd()

                                                    interstitialJob.cancel()
                                                }
                                        }
                                    },
                                )
                            } ?: run {
                                // Shown when LevelsViewModel reports no current level.
                                Box(contentAlignment = Alignment.Center) {
                                    Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // The logo's callback is given an empty lambda, so tapping
                                        // it does nothing here.
                                        GameLogo { }

                                        Text(
                                            text = "Game Over!",
                                            modifier = Modifier.padding(top = 32.dp),
                                            style = MaterialTheme.typography.headlineSmall
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The returned view stays empty until the launched coroutine calls setContent on the main
        // thread.
        return composeView
    }

    /**
     * This override and the lifecycle overrides after it only log the call.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("WordPopFragment: onPause() called")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("WordPopFragment: onResume() called")
    }

    override fun onStop() {
        super.onStop()
        Timber.d("WordPopFragment: onStop() called")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("WordPopFragment: onDestroyView() called")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("WordPopFragment: onDestroy() called")
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("WordPopFragment: onDetach() called")

        // Cancels the coroutine that set the content; this needs wordPopJob to have been assigned
        // in onCreateView.
        wordPopJob.cancel()
    }

    private fun initMobileAds() {
        Timber.d("WordPopFragment: initMobileAds() called")

        // The cast needs the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        interstitialAd = InterstitialAdUtils(requireActivity() as AppCompatActivity)
    }
}
