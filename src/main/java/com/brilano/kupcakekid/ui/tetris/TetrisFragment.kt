package com.brilano.kupcakekid.ui.tetris

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.brilano.kupcakekid.ui.tetris.logic.GameViewModel
import com.brilano.kupcakekid.ui.tetris.ui.TetrisScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TetrisFragment : Hilt_TetrisFragment() {
    private val viewModel: GameViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole view is a ComposeView, so no layout XML is inflated.
        return ComposeView(requireContext()).apply {
            setContent {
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
}
