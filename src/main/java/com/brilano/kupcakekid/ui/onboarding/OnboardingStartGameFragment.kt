/*
 * Fills the shared instruction layout with the start-game graphic and the game instructions header
 * and body. No listeners are attached, so the page only displays content.
 */
package com.brilano.kupcakekid.ui.onboarding

import android.os.Bundle
import android.view.View
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.databinding.FragmentGameInstructionBinding
import com.brilano.kupcakekid.viewbindinghelpers.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingStartGameFragment : Hilt_OnboardingStartGameFragment(R.layout.fragment_game_instruction) {
    private val binding by viewBinding(FragmentGameInstructionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onboardingGraphic.setImageResource(R.drawable.onboarding_start_game_graphic)
        binding.onboardingHeader.text = getString(R.string.onboarding_game_instructions_header)
        binding.onboardingBody.text = getString(R.string.onboarding_game_instructions_body)
    }
}
