/*
 * Lets the player choose a game background from a list and saves the choice in shared preferences
 * under the chosen background's title string. Choosing the custom entry opens the system photo
 * picker instead, and `onActivityResult` saves the picked image URI. Either path then starts
 * `MainActivity` again, finishes the current activity and shows an interstitial ad.
 * `onViewCreated` calls `initMobileAds` before `setupUi`, so the ad helper exists before any click
 * can reach it. The view model supplies the background list, the loading and error flags, and a
 * URL that is opened in a web view.
 */
package com.brilano.kupcakekid.ui.account.backgrounds

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.databinding.SwitchBackgroundFragmentBinding
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.utils.CUSTOM_GAME_BACKGROUND_ID
import com.brilano.kupcakekid.utils.GAME_BACKGROUND_ID
import com.brilano.kupcakekid.utils.InterstitialAdUtils
import com.brilano.kupcakekid.utils.getSharedPreferences
import com.brilano.kupcakekid.utils.gone
import com.brilano.kupcakekid.utils.intentWebView
import com.brilano.kupcakekid.utils.observeOnce
import com.brilano.kupcakekid.utils.visibleIfTrue
import com.brilano.kupcakekid.viewbindinghelpers.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SwitchBackgroundFragment : Hilt_SwitchBackgroundFragment(R.layout.switch_background_fragment) {

    companion object {
        const val TAG = "SwitchBackgroundFragment"
        /**
         * This value ties the photo-picker launch to the result check in `onActivityResult`, so
         * both places must use the same constant.
         */
        const val PHOTO_PICKER_SINGLE_SELECT_REQUEST_CODE = 4165
    }

    private val binding by viewBinding(SwitchBackgroundFragmentBinding::bind)
    private val viewModel: SwitchBackgroundViewModel by viewModels()

    private lateinit var adapter: SwitchBackgroundAdapter
    /**
     * It is assigned in `initMobileAds`, which runs before the list is built, so the click and
     * result paths can call it without checking it first.
     */
    private lateinit var interstitialAd: InterstitialAdUtils
    private lateinit var recyclerView: RecyclerView

    /**
     * The title is written under `GAME_BACKGROUND_ID` before the branch, so the custom choice is
     * stored even when the picker later fails or is cancelled.
     */
    private val screenCallback: ScreenBackgroundOnClickListener = object : ScreenBackgroundOnClickListener {
        override fun setScreenOnClickedListener(gameBackground: GameBackground) {
            Timber.d("$TAG: setScreenOnClickedListener() called")
            val strGameBackground = getString(gameBackground.title)
            requireContext().getSharedPreferences().edit {
                putString(GAME_BACKGROUND_ID, strGameBackground)
            }

            if (strGameBackground == CUSTOM_BG) {
                // If starting the picker throws, for example because no activity handles
                // `ACTION_PICK_IMAGES`, `setDefaultBackground` is used instead.
                try {
                    val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                    startActivityForResult(intent, PHOTO_PICKER_SINGLE_SELECT_REQUEST_CODE)
                } catch (e: Exception) {
                    setDefaultBackground(this@SwitchBackgroundFragment)
                }
            } else {
                // A preset choice needs no further input, so the app goes straight to
                // `MainActivity` and the ad.
                MainActivity.createActivity(requireContext())
                requireActivity().finish()
                interstitialAd.showInterstitialAd()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("$TAG: onActivityResult() called")

        // Any result other than OK, including a cancelled picker, goes to `setDefaultBackground`
        // whatever the request code is.
        if (resultCode != Activity.RESULT_OK) {
            setDefaultBackground(this@SwitchBackgroundFragment)
        } else {
            if (requestCode == PHOTO_PICKER_SINGLE_SELECT_REQUEST_CODE) {
                Timber.d("$TAG: requestCode: $requestCode")
                // If the result carries no data or URI, the string form of `Uri.EMPTY` is stored
                // instead.
                val customGameBackgroundUri = data?.data ?: Uri.EMPTY
                requireContext().getSharedPreferences().edit {
                    putString(CUSTOM_GAME_BACKGROUND_ID, customGameBackgroundUri.toString())
                }

                // update UI
                MainActivity.createActivity(requireContext())
                requireActivity().finish()
                interstitialAd.showInterstitialAd()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("$TAG: onViewCreated() called")

        initMobileAds()
        setupUi()
    }

    private fun setupUi() {
        Timber.d("$TAG: setupUi() called")
        // adapter for RecyclerView
        adapter = SwitchBackgroundAdapter(requireContext()) { background ->
            screenCallback.setScreenOnClickedListener(background)
        }
        recyclerView = binding.backgroundRv
        recyclerView.adapter = adapter
        viewModel.getBackgrounds().observe(viewLifecycleOwner) { backgrounds ->
            adapter.updateAdapter(backgrounds)
        }
        // The list is hidden while loading, and the label shows the loading text.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibleIfTrue(isLoading)
            binding.progressBarLabel.visibleIfTrue(isLoading)
            binding.progressBarLabel.text = getString(R.string.loading)
            recyclerView.visibleIfTrue(!isLoading)
        }
        // This always hides the progress bar, and the label shows only on error. Both observers
        // set the same label text, so the last update decides what it says.
        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            binding.progressBar.gone()
            binding.progressBarLabel.visibleIfTrue(isError)
            binding.progressBarLabel.text = getString(R.string.error_loading)
            recyclerView.visibleIfTrue(!isError)
        }
        binding.downloadCoolBackgrounds.setOnClickListener {
            // `observeOnce` lets each tap open only one web view, even if the data updates again.
            viewModel.getRandomBackgroundUrl().observeOnce(viewLifecycleOwner) { url ->
                intentWebView(url)
            }
        }
    }

    private fun initMobileAds() {
        Timber.d("$TAG: initMobileAds() called")
        // This cast throws if the host activity is not an `AppCompatActivity`.
        val activity = requireActivity() as AppCompatActivity
        interstitialAd = InterstitialAdUtils(activity)
    }

}
