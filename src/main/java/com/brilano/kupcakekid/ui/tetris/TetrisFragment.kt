/*
 * Hosts the Tetris game as a Compose screen driven by GameViewModel. The screen renders the view
 * model's state and sends each button to the matching view model action. A coroutine tied to the
 * view lifecycle calls step at a fixed interval to make pieces fall. The view model is scoped to
 * the fragment, so the game outlives a recreated view.
 */
package com.brilano.kupcakekid.ui.tetris

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brilano.kupcakekid.ui.tetris.logic.GameViewModel
import com.brilano.kupcakekid.ui.tetris.ui.TetrisScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TetrisFragment : Hilt_TetrisFragment() {
    private val viewModel: GameViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView stands in for an XML layout, and its content recomposes whenever the
        // collected state changes.
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes TetrisScreen each time the view model publishes a new
                // state.
                val state by viewModel.state.collectAsState()

                TetrisScreen(
                    state = state,
                    onLeft = viewModel::left,
                    onRotate = viewModel::rotate,
                    onRight = viewModel::right,
                    onDrop = viewModel::drop,
                    onRestart = viewModel::restart
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gravity runs only while the screen is started, so a game left on another tab or in the
        // background carries on where it was. The main dispatcher, so the main Looper drives the fall.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this block when the view drops below STARTED and starts it
            // again on return, so the first step after returning waits a full GRAVITY_MILLIS.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The loop ends only through cancellation, which delay checks on each pass.
                while (true) {
                    delay(GameViewModel.GRAVITY_MILLIS)
                    viewModel.step()
                }
            }
        }
    }
}
