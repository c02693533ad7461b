package com.brilano.kupcakekid.utils

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * A Scroller for the onboarding ViewPager: every page change takes the same fixed time, whatever
 * duration the pager asks for.
 */
class AutomatedScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION_MILLISECONDS)
    }

    companion object {
        private const val SCROLL_DURATION_MILLISECONDS = 1000
    }
}
