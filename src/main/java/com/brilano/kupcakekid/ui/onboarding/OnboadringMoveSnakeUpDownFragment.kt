/*
 * Shows the up/down movement page of onboarding on the shared instruction layout and gives it a
 * close button. Closing records that onboarding should not be shown again, opens MainActivity and
 * finishes the current activity.
 */
package com.brilano.kupcakekid.ui.onboarding

import android.os.Bundle
import android.view.View
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.databinding.FragmentGameInstructionBinding
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.utils.PREF_SHOULD_SHOW_ON_BOARDING
import com.brilano.kupcakekid.utils.getSharedPreferences
import com.brilano.kupcakekid.viewbindinghelpers.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboadringMoveSnakeUpDownFragment : Hilt_OnboadringMoveSnakeUpDownFragment(R.layout.fragment_game_instruction) {
    private val binding by viewBinding(FragmentGameInstructionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onboardingCloseBtn.apply {
            setImageResource(R.drawable.ic_close_icon)

            setOnClickListener {
                navigateToMainActivity()
            }
        }

        binding.onboardingGraphic.setImageResource(R.drawable.onboarding_up_down)
        binding.onboardingHeader.text = getString(R.string.onboarding_move_up_snake_header)
        binding.onboardingBody.text = getString(R.string.onboarding_move_up_snake_body)
    }

    /**
     * If the fragment is no longer attached, activity is null and nothing happens.
     */
    private fun navigateToMainActivity() {
        activity?.let {
            val editor = it.getSharedPreferences().edit()
            editor.putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false)
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor.apply()

            // The new activity is started before finish(), so the host is only closed once
            // MainActivity is launched.
            MainActivity.createActivity(requireContext())
            it.finish()
        }
    }
}
