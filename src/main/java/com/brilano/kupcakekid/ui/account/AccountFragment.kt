/*
 * Builds the account screen by wiring each card to a navigation action, an external intent or a
 * game setting, and by mirroring two expandable cards from AccountViewModel. The click handlers
 * only flip the view model's open flags, and the observers turn those flags into view visibility.
 * Difficulty is stored as three shared-preference booleans. They are read back to preset the radio
 * buttons and rewritten together whenever the selection changes.
 */
package com.brilano.kupcakekid.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.databinding.FragmentAccountBinding
import com.brilano.kupcakekid.ui.pong.PongActivity
import com.brilano.kupcakekid.utils.APP_ON_GOOGLE_PLAY_URL
import com.brilano.kupcakekid.utils.EASY_LEVEL
import com.brilano.kupcakekid.utils.HARD_LEVEL
import com.brilano.kupcakekid.utils.MED_LEVEL
import com.brilano.kupcakekid.utils.SHARE_APP
import com.brilano.kupcakekid.utils.getSharedPreferences
import com.brilano.kupcakekid.utils.gone
import com.brilano.kupcakekid.utils.intentMmsView
import com.brilano.kupcakekid.utils.intentWebView
import com.brilano.kupcakekid.utils.isGameOnEasyLevel
import com.brilano.kupcakekid.utils.isGameOnHardLevel
import com.brilano.kupcakekid.utils.isGameOnMedLevel
import com.brilano.kupcakekid.utils.visible
import com.brilano.kupcakekid.viewbindinghelpers.viewBinding

class AccountFragment : Fragment(R.layout.fragment_account) {

    private val binding by viewBinding(FragmentAccountBinding::bind)
    /**
     * Scoped to this fragment, so the two card-open flags survive configuration changes and start
     * false on a fresh instance.
     */
    private val viewModel: AccountViewModel by viewModels()

    /** OVERRIDES  */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached first; observeUI then pushes the current flags, initially both
        // false, into the views.
        initClickListeners()
        observeUI()
    }

    /** METHOD DECLARATIONS  */
    private fun initClickListeners() {
        binding.accountToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Destinations are reached through the clicked view's NavController, so each action id
        // must be defined from the account destination in the navigation graph.
        binding.accountSwitchBgCard.setOnClickListener { view ->
            view.findNavController().navigate(R.id.action_navigation_account_to_switch_backgrounds)
        }

        binding.accountBlackjackCard.setOnClickListener { view ->
            view.findNavController().navigate(R.id.action_navigation_account_to_blackjack)
        }

        binding.accountAboutAppCard.setOnClickListener { view ->
            view.findNavController().navigate(R.id.action_navigation_account_to_about_app)
        }

        binding.accountAsteroidsCard.setOnClickListener { view ->
            view.findNavController().navigate(R.id.action_navigation_account_to_asteroids)
        }

        // Pong runs as its own activity rather than as a navigation destination, so it is started
        // with an explicit intent.
        binding.accountPongCard.setOnClickListener {
            val i = Intent(requireContext(), PongActivity::class.java)
            requireActivity().startActivity(i)
        }

        binding.accountRateAppCard.setOnClickListener {
            intentWebView(APP_ON_GOOGLE_PLAY_URL)
        }

        binding.accountShareAppCard.setOnClickListener {
            intentMmsView(SHARE_APP)
        }

        binding.accountEmailCard.setOnClickListener {
            emailDeveloper()
        }

        /** STAY CONNECTED CARD */
        binding.stayConnectedChevronDown.setOnClickListener {
            viewModel.showSocialMediaConnectedCard()
        }

        // Each social link collapses the card before leaving, so the card is closed when the user
        // returns from the browser.
        binding.igAccount.setOnClickListener {
            viewModel.hideSocialMediaConnectedCard()
            intentWebView("https://www.instagram.com/example_studio")
        }

        binding.twitterAccount.setOnClickListener {
            viewModel.hideSocialMediaConnectedCard()
            intentWebView("https://twitter.com/example_studio")
        }

        binding.linkedinAccount.setOnClickListener {
            viewModel.hideSocialMediaConnectedCard()
            intentWebView("https://www.linkedin.com/in/example-developer")
        }

        binding.coffeeAccount.setOnClickListener {
            viewModel.hideSocialMediaConnectedCard()
            intentWebView("https://www.buymeacoffee.com/example_developer")
        }

        /** GAME SETTINGS CARD */
        binding.gameSettingsChevronDown.setOnClickListener {
            viewModel.showGameSettingsCard()
        }

        // Radio states are preset from stored preferences before the group listener is attached,
        // so this initial check writes nothing back and does not collapse the card.
        binding.gameLevelEasyRadioBtn.isChecked =
            requireActivity().isGameOnEasyLevel()
        binding.gameLevelMedRadioBtn.isChecked =
            requireActivity().isGameOnMedLevel()
        binding.gameLevelHardRadioBtn.isChecked =
            requireActivity().isGameOnHardLevel()

        // Every branch writes all three keys, so exactly one level stays true. For example,
        // choosing medium stores easy=false, med=true and hard=false, and apply saves
        // asynchronously. An id outside the three buttons writes nothing but still collapses the
        // card.
        binding.accountGameSettingsRadioGroup.setOnCheckedChangeListener { radio, id ->
            val editor = requireActivity().getSharedPreferences().edit()
            when (id) {
                R.id.game_level_easy_radio_btn -> {
                    editor.putBoolean(EASY_LEVEL, true)
                    editor.putBoolean(MED_LEVEL, false)
                    editor.putBoolean(HARD_LEVEL, false)
                    editor.apply()
                }

                R.id.game_level_med_radio_btn -> {
                    editor.putBoolean(EASY_LEVEL, false)
                    editor.putBoolean(MED_LEVEL, true)
                    editor.putBoolean(HARD_LEVEL, false)
                    editor.apply()
                }

                R.id.game_level_hard_radio_btn -> {
                    editor.putBoolean(EASY_LEVEL, false)
                    editor.putBoolean(MED_LEVEL, false)
                    editor.putBoolean(HARD_LEVEL, true)
                    editor.apply()
                }
            }

            viewModel.hideGameSettingsCard()
        }

        /** GAME INSTRUCTIONS */
        binding.accountGameInstructionsCard.setOnClickListener { view ->
            view.findNavController().navigate(R.id.action_navigation_account_to_onboarding)
        }
    }

    private fun observeUI() {
        // Open hides the chevron and shows the links; closed reverses both, so the chevron is the
        // only control that reopens the card.
        viewModel.isConnectedCardOpened.observe(viewLifecycleOwner) { isOpened ->
            if (isOpened) {
                binding.stayConnectedChevronDown.gone()
                binding.socialMediaConnectContainer.visible()
            } else {
                binding.stayConnectedChevronDown.visible()
                binding.socialMediaConnectContainer.gone()
            }
        }

        // Only the radio group toggles here; the game settings chevron stays visible in both
        // states.
        viewModel.isGameSettingsCardOpened.observe(viewLifecycleOwner) { isOpened ->
            if (isOpened) {
                binding.accountGameSettingsRadioGroup.visible()
            } else {
                binding.accountGameSettingsRadioGroup.gone()
            }
        }
    }

    /**
     * Builds a send intent of mail type, addressed to a single recipient with a fixed subject.
     */
    private fun emailDeveloper() {
        val email = "developer@mail.example"
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Ask Your Developer")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no installed app can handle the intent, the click does nothing instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

}
