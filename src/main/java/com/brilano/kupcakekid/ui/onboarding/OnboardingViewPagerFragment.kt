/*
 * Shows a three-page onboarding carousel in a ViewPager that is linked to a tab strip, advances
 * the pages on a timer, and lets the user leave once the last page is reached. onViewCreated
 * builds the adapter, links the tabs and calls setupUi. setupUi sends every page change to the
 * view model, whose tabPosition LiveData shows or hides the close button. onResume replaces the
 * pager's scroller by reflection and starts an Rx interval that selects the next tab. The close
 * button stores that onboarding should no longer show, opens MainActivity and finishes the
 * activity.
 */
package com.brilano.kupcakekid.ui.onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.databinding.FragmentOnboardingBinding
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.utils.AutomatedScroller
import com.brilano.kupcakekid.utils.PREF_SHOULD_SHOW_ON_BOARDING
import com.brilano.kupcakekid.utils.getSharedPreferences
import com.brilano.kupcakekid.utils.invisible
import com.brilano.kupcakekid.utils.visible
import com.brilano.kupcakekid.viewbindinghelpers.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class OnboardingViewPagerFragment :
    Hilt_OnboardingViewPagerFragment(R.layout.fragment_onboarding) {

    /**
     * Holds the running interval subscription so that a later onResume disposes the old timer
     * before starting another; each subscription is also added to disposables.
     */
    private var disposable: Disposable? = null
    private val viewModel: OnboardingViewPagerViewModel by viewModels()

    private val binding by viewBinding(FragmentOnboardingBinding::bind)

    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order in which pages are added sets their tab positions 0 to 2, and position 2 is
        // the last page that the tabPosition observer checks for.
        val adapter = ViewPagerAdapter(activity?.supportFragmentManager)
        adapter.apply {
            addFragment(OnboardingStartGameFragment())
            addFragment(OnboardingMoveSnakeLeftRightFragment())
            addFragment(OnboadringMoveSnakeUpDownFragment())
        }

        binding.onboardingViewpager.adapter = adapter
        binding.onboardingTablayout.setupWithViewPager(binding.onboardingViewpager)

        setupUi()
    }

    private fun setupUi() {
        registerOnBackPressedCallback()

        // Need this callback so that we know which tabs/fragments are currently running
        binding.onboardingViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // No-op - this override is required
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // No-op - this override is required
            }

            override fun onPageSelected(position: Int) {
                viewModel.setSelectedTabPosition(position)
            }
        })

        // Position 2 is the third and last page: only there is the close button shown and given
        // its click handler, while every other position hides it.
        viewModel.tabPosition.observe(viewLifecycleOwner) {
            if (it == 2) {
                binding.close.visible()
                binding.close.setOnClickListener {
                    // User clicks button to automatically close onboarding screens
                    activity?.let { activity ->
                        activity.getSharedPreferences().edit {
                            putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false)
                        }

                        // Open up MainActivity when skipping onboarding screens
                        MainActivity.createActivity(requireContext())
                        activity.finish()
                    }
                }
            } else {
                binding.close.invisible()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setUpScrollerWithMotion()
        startTimingIntervalForCarousel()
    }

    /**
     * Uses reflection to swap ViewPager's private mScroller field for an AutomatedScroller; if
     * anything in the lookup or assignment throws, the pager keeps its own scroller.
     */
    private fun setUpScrollerWithMotion() {
        try {
            val viewPager = ViewPager::class.java
            val scrollerField = viewPager.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val scroller = AutomatedScroller(
                binding.onboardingViewpager.context,
                // Linear interpolator for constant-speed motion
                LinearInterpolator()
            )
            scrollerField[binding.onboardingViewpager] = scroller
        } catch (throwable: Throwable) {
            // Keep the default scroller if it cannot be replaced
        }
    }

    private fun startTimingIntervalForCarousel() {
        disposable?.dispose()
        // Emits every 5400 ms on the computation scheduler, with the first tick after one full
        // interval; observeOn moves each tick to the main thread so setLoopingViewPager can touch
        // views.
        disposable = Observable.interval(CAROUSEL_INTERVAL_MILLISECONDS, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe {
                setLoopingViewPager()
            }.also { disposables.add(it) }
    }

    /**
     * Selecting a tab moves the pager through the setupWithViewPager link. For example, with
     * currentItem 0 and count 3, tab 1 is selected; at item 2 (count - 1) nothing changes, but the
     * timer keeps ticking.
     */
    private fun setLoopingViewPager() {
        // Advance to the next tab; nothing happens on the last one
        if (binding.onboardingViewpager.currentItem != binding.onboardingViewpager.adapter!!.count - 1) {
            binding.onboardingTablayout.getTabAt(binding.onboardingViewpager.currentItem + 1)!!.select()

            viewModel.setSelectedTabPosition(binding.onboardingTablayout.selectedTabPosition)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes the carousel timer; nothing stops it in onPause, so it keeps running until the
        // fragment is destroyed or onResume replaces it.
        disposables.clear()
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed; it
     * is created enabled, so back presses reach this empty handler.
     */
    private fun registerOnBackPressedCallback() {
        // Swallow back presses while the onboarding screens are shown
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // No-op
                }
            })
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED; getItem
     * hands back the instances stored in mList.
     */
    inner class ViewPagerAdapter(supportFragmentManager: FragmentManager?) :
        FragmentPagerAdapter(supportFragmentManager!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return mList.size
        }

        override fun getItem(position: Int): Fragment {
            return mList[position]
        }

        fun addFragment(fragment: Fragment): Boolean {
            return mList.add(fragment)
        }
    }

    companion object {
        /**
         * 5 seconds plus 400 ms gives 5400 ms between automatic page advances.
         */
        private val CAROUSEL_INTERVAL_MILLISECONDS = TimeUnit.SECONDS.toMillis(5) + 400
    }
}
