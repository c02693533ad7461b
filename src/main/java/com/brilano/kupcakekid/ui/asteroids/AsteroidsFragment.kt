/*
 * Hosts the asteroids game screen: once the view exists, a coroutine on the main dispatcher takes
 * the game view from the binding and attaches a touch controller built from the game pad. An
 * interstitial ad helper is created alongside it, and a back-press callback shows an ad and then
 * pops the navigation back stack. Pause, resume and destroy are forwarded to the game held
 * statically by GLEntity, and the setup job is cancelled on detach.
 */
package com.brilano.kupcakekid.ui.asteroids

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.databinding.FragmentAsteroidsBinding
import com.brilano.kupcakekid.ui.asteroids.glEntities.GLEntity
import com.brilano.kupcakekid.ui.asteroids.input.TouchController
import com.brilano.kupcakekid.utils.InterstitialAdUtils
import com.brilano.kupcakekid.viewbindinghelpers.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class AsteroidsFragment : Hilt_AsteroidsFragment(R.layout.fragment_asteroids) {

    companion object {
        const val TAG = "AsteroidsFragment"
    }

    private val binding by viewBinding(FragmentAsteroidsBinding::bind)
    private lateinit var game: Game
    private lateinit var interstitialAd: InterstitialAdUtils
    private lateinit var asteroidsJob: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("AsteroidsFragment: onCreate() called")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("AsteroidsFragment: onViewCreated() called")

        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed; the job
        // handle is kept so onDetach can cancel it too.
        asteroidsJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            game = binding.game
            game.setControls(TouchController(binding.gamePad))
        }
        // Must run before any back press can arrive, since the callback reads interstitialAd,
        // which is lateinit.
        initMobileAds()
        registerOnBackPressedCallback()
    }

    private fun registerOnBackPressedCallback() {
        // Registered with the view lifecycle owner, so the callback is removed along with the view
        // and is enabled from the start.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Timber.d("AsteroidsFragment registerOnBackPressedCallback() -> handleOnBackPressed clicked")
                    interstitialAd.showInterstitialAd()
                    Navigation.findNavController(binding.root).popBackStack()
                }
            }
        )
    }

    private fun initMobileAds() {
        Timber.d("AsteroidsFragment: initMobileAds() called")
        interstitialAd = InterstitialAdUtils(requireActivity() as AppCompatActivity)
    }

    override fun onPause() {
        super.onPause()

        Timber.d("AsteroidsFragment: onPause() called")

        // Goes through GLEntity's static game reference rather than this fragment's game field.
        GLEntity._game.onPause()
    }

    override fun onResume() {
        super.onResume()

        Timber.d("AsteroidsFragment: onResume() called")

        GLEntity._game.onResume()
    }

    override fun onStop() {
        super.onStop()

        Timber.d("AsteroidsFragment: onStop() called")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Timber.d("AsteroidsFragment: onDestroyView() called")
    }

    override fun onDestroy() {
        super.onDestroy()

        Timber.d("AsteroidsFragment: onDestroy() called")

        GLEntity._game.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()

        Timber.d("AsteroidsFragment: onDetach() called")

        // Cancels the setup coroutine from onViewCreated if it has not finished; onViewCreated
        // must have run first so the job is initialized.
        asteroidsJob.cancel()
    }


}
