/*
 * Hosts the about-app screen in a fragment by returning a Compose view that draws the screen and a
 * privacy-policy dialog. Both share one fragment-scoped view model. The screen receives it along
 * with the nav controller. The dialog's visibility follows its shouldShowDialog flow, and both
 * dismiss and confirm call hideDialog.
 */
package com.brilano.kupcakekid.ui.account.aboutapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.utils.composables.ComposableAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutAppFragment : Hilt_AboutAppFragment() {
    /**
     * Created lazily on first access and kept across configuration changes for this fragment's
     * scope.
     */
    private val viewModel: AboutAppViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AboutAppScreen(viewModel = viewModel, navController = findNavController())
                val shouldShowDialog by viewModel.shouldShowDialog.collectAsState()

                ComposableAlertDialog(
                    shouldShowDialog = shouldShowDialog,
                    onDismiss = viewModel::hideDialog,
                    onConfirm = viewModel::hideDialog,
                    header = getString(R.string.account_privacy_policy),
                    description = getString(R.string.account_privacy_policy_description)
                )
            }
        }
    }
}
