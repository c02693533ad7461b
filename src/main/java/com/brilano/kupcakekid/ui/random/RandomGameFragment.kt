/*
 * Shows a web page in a WebView, taking its address from the view model's url flow and loading it
 * again each time the flow emits. Each emission also logs an analytics event through the injected
 * FirebaseAnalytics, if one is set. On every resume it shows a dialog asking the user to connect
 * when isOnline() returns false. onDetach cancels the collecting coroutine.
 */
package com.brilano.kupcakekid.ui.random

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.databinding.FragmentRandomGameBinding
import com.brilano.kupcakekid.utils.isOnline
import com.brilano.kupcakekid.utils.showPleaseConnectToInternetDialog
import com.brilano.kupcakekid.viewbindinghelpers.viewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class RandomGameFragment :
    Hilt_RandomGameFragment(R.layout.fragment_random_game) {

    companion object {
        const val TAG = "RandomGameFragment"
    }

    /**
     * Set in onViewCreated and cancelled in onDetach; being lateinit, it must be assigned before
     * onDetach reads it.
     */
    private lateinit var pacmanJob: Job
    private val viewModel: RandomGameViewModel by viewModels()
    private val binding: FragmentRandomGameBinding by viewBinding(FragmentRandomGameBinding::bind)

    /**
     * Filled through its setter at injection; the safe call before logEvent skips logging while it
     * is null.
     */
    @set:Inject
    var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("RandomGameFragment: onCreate() called")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view, savedInstanceState
        )
        Timber.d("RandomGameFragment: onViewCreated() called")
        // Bound to the view lifecycle scope, so collection also ends when the view is destroyed;
        // Dispatchers.Main keeps the WebView calls on the UI thread.
        pacmanJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            Timber.d("Coroutine thread : ${Thread.currentThread().name}")
            // collect suspends for as long as the flow lives, and each url reloads the same
            // WebView.
            viewModel.url.collect { url ->
                Timber.d("RandomGameFragment: viewModel accepting state flow url: $url ")
                binding.webView.apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    visibility = View.VISIBLE
                    // Set before loadUrl, so the page being loaded runs with scripts enabled.
                    settings.javaScriptEnabled = true
                    loadUrl(url)
                    // The same Bundle is reused for every emission, so this key is overwritten
                    // each time, not added again.
                    params.putString("onViewCreated", "launched google doodle pacman webView")
                    firebaseAnalytics?.logEvent("pacman_fragment", params)
                }
            }
        }
    }

    val params = Bundle()

    override fun onPause() {
        super.onPause()
        Timber.d("RandomGameFragment: onPause() called")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("RandomGameFragment: onResume() called")
        // Runs on every resume, so coming back while offline shows the dialog again.
        if (!isOnline()) {
            showPleaseConnectToInternetDialog(requireContext())
        }
    }

    override fun onStop() {
        super.onStop()
        Timber.d("RandomGameFragment: onStop() called")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("RandomGameFragment: onDestroyView() called")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("RandomGameFragment: onDestroy() called")
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("RandomGameFragment: onDetach() called")
        pacmanJob.cancel()
    }
}
