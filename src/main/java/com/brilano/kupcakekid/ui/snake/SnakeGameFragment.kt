/*
 * Runs the snake game screen: it paints the screen background, configures the SnakeView, and
 * awards badge cards when a game ends. onViewCreated applies either a stored drawable resource or
 * a custom photo loaded from a stored URI, falling back to the default when that load fails, and
 * only then calls setUpGame. setUpGame sets the snake speed from the stored level, wires the score
 * text views and touch handling, and registers a game-over listener. On each game over,
 * maybeShowGameCard checks the games-played count, then whether a level was tried, then the high
 * score. When a badge applies, it records a flag in shared preferences and shows a dialog through
 * the child fragment manager captured in onCreate.
 */
package com.brilano.kupcakekid.ui.snake

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.databinding.FragmentDialogGamifyBinding
import com.brilano.kupcakekid.databinding.SnakeLayoutBinding
import com.brilano.kupcakekid.generics_components.BaseDialogFragment
import com.brilano.kupcakekid.ui.account.backgrounds.getGameBackground
import com.brilano.kupcakekid.ui.account.backgrounds.setDefaultBackground
import com.brilano.kupcakekid.ui.snake.snakeviews.GameOverListener
import com.brilano.kupcakekid.ui.snake.snakeviews.SnakeView
import com.brilano.kupcakekid.utils.HAS_KING_COBRA_CARD
import com.brilano.kupcakekid.utils.HAS_PLAYED_HARD_LEVEL
import com.brilano.kupcakekid.utils.HAS_PLAYED_MEDIUM_LEVEL
import com.brilano.kupcakekid.utils.getCustomGameBackgroundId
import com.brilano.kupcakekid.utils.gamesPlayed
import com.brilano.kupcakekid.utils.getSharedPreferences
import com.brilano.kupcakekid.utils.getSnakeGameHighScore
import com.brilano.kupcakekid.utils.hasGameOnPlayedHardLevel
import com.brilano.kupcakekid.utils.hasKingCobraCard
import com.brilano.kupcakekid.utils.hasPlayedGameOnMediumLevel
import com.brilano.kupcakekid.utils.isGameOnEasyLevel
import com.brilano.kupcakekid.utils.isGameOnHardLevel
import com.brilano.kupcakekid.utils.isGameOnMedLevel
import com.brilano.kupcakekid.utils.showToast
import com.brilano.kupcakekid.viewbindinghelpers.viewBinding
import timber.log.Timber

class SnakeGameFragment : Fragment(R.layout.snake_layout) {

    private val binding by viewBinding(SnakeLayoutBinding::bind)
    /**
     * Captured in onCreate so the badge dialog is shown as a child of this fragment.
     */
    private lateinit var childFragManager: FragmentManager
    private lateinit var snakeView: SnakeView
    /**
     * Replaced each time a badge is shown; the dialog's click handlers read this property, so they
     * dismiss the latest instance.
     */
    lateinit var gamifyDialogFragment: BaseDialogFragment

    /**
     * A getter rather than a stored value, so each read rechecks the current level and saved flags
     * at the moment of the game over.
     */
    private val maybeShowMediumLevelGameCard: Boolean
        get() = shouldShowTriedMediumLevelGameCard()

    private val maybeShowHardLevelGameCard: Boolean
        get() = shouldShowTriedHardLevelGameCard()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("$TAG: onCreate() called")
        childFragManager = childFragmentManager
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("$TAG: onViewCreated() called")
        // A value of 0 selects the custom-photo branch; any other value is used directly as a
        // drawable resource id.
        val arcadeBackground = getGameBackground()
        // 0 means the user picked a custom photo as the game background
        if (arcadeBackground == 0) {
            try {
                val background = getCustomGameBackgroundId(requireContext())
                // When no photo id is stored, uri is null and Uri.EMPTY is opened instead; any
                // exception from the grant, the open or the decode goes to the catch below.
                val uri: Uri? = if (background != null) Uri.parse(background) else null
                requireActivity().grantUriPermission(
                    "com.brilano.kupcakekid", uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                // use closes the stream after decoding, and the stored id is read again as the
                // drawable's source name; a stream that cannot be decoded yields null and takes
                // the fallback path.
                val drawable: Drawable? = requireContext().contentResolver.openInputStream(
                    uri ?: Uri.EMPTY
                ).use { stream ->
                    Drawable.createFromStream(stream, getCustomGameBackgroundId(requireContext()))
                }
                if (drawable == null) {
                    setDefaultBackgroundIfError()
                } else {
                    binding.root.background = drawable
                }
            } catch (e: Exception) {
                setDefaultBackgroundIfError()
            }
        } else {
            binding.root.background = ContextCompat.getDrawable(requireContext(), arcadeBackground)
        }
        // Runs after either background branch, including the fallback, so the game is always
        // configured.
        setUpGame()
    }

    private fun setDefaultBackgroundIfError() {
        Timber.d("$TAG: setDefaultBackgroundIfError() called")
        showToast(requireContext(), "Unable to retrieve photo")
        setDefaultBackground(this)
        // getGameBackground is read again after setDefaultBackground, so the view shows whatever
        // resource that call leaves stored.
        binding.root.background =
            ContextCompat.getDrawable(requireContext(), getGameBackground())
    }

    private fun setUpGame() {
        Timber.d("$TAG: setUpGame() called")
        val arcadeFont = Typeface.createFromAsset(requireContext().assets, "arcade.ttf")
        binding.text.typeface = arcadeFont
        binding.textHighScore.typeface = arcadeFont
        snakeView = binding.snake
        snakeView.apply {
            // No else branch: when none of the three level checks is true, setSnakeSpeed is not
            // called and the view keeps its own speed.
            when {
                requireContext().isGameOnEasyLevel() -> setSnakeSpeed(snakeView.EASY_SPEED)
                requireContext().isGameOnMedLevel() -> setSnakeSpeed(snakeView.MEDIUM_SPEED)
                requireContext().isGameOnHardLevel() -> setSnakeSpeed(snakeView.HARD_SPEED)
            }
            setTextView(binding.text)
            setHighScoreTextView(binding.textHighScore)
            // The SnakeView is registered as its own touch listener, so it handles touches on
            // itself.
            setOnTouchListener(snakeView)
            setMode(SnakeView.READY, false)
            // Fires at every game over, so the badge check below runs once per finished game.
            setOnGameOverListener(object : GameOverListener {
                override fun onGameOverEvent() {
                    Timber.d("$TAG gameOver called")
                    Timber.d("$TAG maybeShowGameCard called : gamesPlayed: ${gamesPlayed(requireActivity())}")
                    maybeShowGameCard()
                }
            })
        }
    }

    private fun maybeShowGameCard() {
        var subHeader = ""
        var backgroundResource = 0
        var iconResource = 0
        // Only exact counts match. For example, a count of 16 skips the milestone badges and falls
        // through to the level and high-score checks.
        when (gamesPlayed(requireActivity())) {
            5 -> {
                subHeader = "5 Games Played"
                backgroundResource = R.drawable.white_smoke_bg
                iconResource = R.drawable.five_games_icon
            }
            15 -> {
                subHeader = "15 Games Played"
                backgroundResource = R.drawable.white_smoke_bg
                iconResource = R.drawable.fifteen_games_icon
            }
            31 -> {
                subHeader = "30 Games Played"
                backgroundResource = R.drawable.white_smoke_bg
                iconResource = R.drawable.thirty_games_icon
            }
            41 -> {
                subHeader = "40 Games Played"
                backgroundResource = R.drawable.white_smoke_bg
                iconResource = R.drawable.forty_games_icon
            }
            51 -> {
                subHeader = "50 Games Played"
                backgroundResource = R.drawable.white_smoke_bg
                iconResource = R.drawable.fifty_games_icon
            }
            else -> {
                when {
                    // Hard is checked before medium, so at most one level badge appears per game
                    // over. Each flag is written before the dialog appears, which stops the same
                    // badge from showing again.
                    maybeShowHardLevelGameCard -> {
                        applySharedPref(HAS_PLAYED_HARD_LEVEL, true)
                        subHeader = "Tried Hard Level"
                        backgroundResource = R.drawable.orange_bg
                        iconResource = R.drawable.hard_level_icon
                    }
                    maybeShowMediumLevelGameCard -> {
                        applySharedPref(HAS_PLAYED_MEDIUM_LEVEL, true)
                        subHeader = "Tried Medium Level"
                        backgroundResource = R.drawable.yellow_bg
                        iconResource = R.drawable.medium_level_icon
                    }
                    else -> {
                        // The score must be strictly above 4000, so exactly 4000 earns nothing.
                        // Either return exits without building or showing a dialog.
                        if (getSnakeGameHighScore(requireContext()) > 4000) {
                            if (!requireContext().hasKingCobraCard()) {
                                applySharedPref(HAS_KING_COBRA_CARD, true)
                                subHeader = "King Cobra Snake"
                                backgroundResource = R.drawable.pink_camo_bg
                                iconResource = R.drawable.king_cobra_icon
                            } else {
                                return
                            }
                        } else {
                            return
                        }
                    }
                }
            }
        }
        // The lambda casts the binding it receives to FragmentDialogGamifyBinding, which matches
        // the layout passed here. It fills the views from the subHeader and resource ids chosen
        // above.
        gamifyDialogFragment = BaseDialogFragment(R.layout.fragment_dialog_gamify) { binding->
            val bind = binding as FragmentDialogGamifyBinding
            bind.apply {
                header.text = "You've just earned a new badge!"
                body.text = subHeader
                container.background = ContextCompat.getDrawable(
                    requireContext(),
                    backgroundResource)
                gamesIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconResource))
                // The close icon and the button both dismiss the dialog through the property, not
                // through a local reference.
                close.setOnClickListener { gamifyDialogFragment.dismiss() }
                button.setOnClickListener { gamifyDialogFragment.dismiss() }
            }

        }
        gamifyDialogFragment.show(childFragManager, BaseDialogFragment.TAG)
    }

    private fun shouldShowTriedHardLevelGameCard(): Boolean {
        // Returns false at the milestone counts, so it can be true only off a milestone, on hard
        // level, and before the flag is set. For example, hard level, 7 games, flag unset gives
        // true; after the flag is saved, the next check gives false.
        return when (gamesPlayed(requireActivity())) {
            5, 15, 31, 41, 51 -> false
            else -> {
                if (requireContext().isGameOnHardLevel()) !requireActivity().hasGameOnPlayedHardLevel()
                else false
            }
        }
    }

    private fun shouldShowTriedMediumLevelGameCard(): Boolean {
        // Same rule as the hard check, applied to medium level and its own saved flag.
        return when (gamesPlayed(requireActivity())) {
            5, 15, 31, 41, 51 -> false
            else -> {
                if (requireContext().isGameOnMedLevel()) !requireActivity().hasPlayedGameOnMediumLevel()
                else false
            }
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes them to disk asynchronously, so
     * the next game over already sees the flag.
     */
    private fun applySharedPref (key: String, boolean: Boolean) {
        val sharedPref = requireContext().getSharedPreferences()
        val editor = sharedPref.edit()
        editor.apply {
            putBoolean(key, boolean)
            apply()
        }
    }
    override fun onPause() {
        super.onPause()
        Timber.d("$TAG: onPause() called")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("$TAG: onResume() called")
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    companion object {
        /**
         * Prefix used on every Timber log line in this class.
         */
        const val TAG = "HomeGameFragment"
    }
}
