/*
 * Turns RecyclerView vertical deltas into a listener's show-all, scroll-up or scroll-down states.
 * Each call adds dy to a running offset and to a same-direction accumulator, then checks the top
 * reset, upward, then downward in that order, returning at the first match; the stored state keeps
 * the downward state from repeating.
 */
package com.renretix.new_verticals_home.view.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomScroll(private val scrollStateListener: ScrollStateListener) : RecyclerView.OnScrollListener() {

    enum class ScrollState {
        SCROLL_ALL_VIEWS_VISIBLE,
        SCROLL_DOWN,
        SCROLL_UP
    }

    enum class ScrollDirection {
        UP,
        DOWN
    }

    companion object {

        /**
         * The running offset must exceed this before a downward state is reported.
         */
        const val BARRIER_TO_CHANGE_VIEWS_VISIBILITY = 200
        /**
         * Minimum single delta or accumulated same-direction movement, in pixels, needed to switch
         * state.
         */
        const val MIN_SCROLL_TO_CHANGE_DIRECTION = 100
    }

    private var scrollDirection = ScrollDirection.DOWN

    private var lastScrollDirection = ScrollDirection.DOWN

    private var totalOnOneScrollMovement = 0

    private var currentScrollState = ScrollState.SCROLL_ALL_VIEWS_VISIBLE

    private var totalVerticalScroll = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        totalVerticalScroll += dy
        lastScrollDirection = scrollDirection
        // A zero dy counts as DOWN.
        scrollDirection = if (dy < 0) ScrollDirection.UP else ScrollDirection.DOWN
        //notify whether the list is scrolled away from its initial offset
        scrollStateListener.onScrollOffsetChanged(totalVerticalScroll != 0)
        if (dy != 0) {
            totalOnOneScrollMovement += dy
        } else {
            totalOnOneScrollMovement = 0
        }

        if (lastScrollDirection != scrollDirection) {
            totalOnOneScrollMovement = 0
        }

        // Catches upward scrolling within the first 200 pixels while the up state is shown, so
        // views are fully restored near the top.
        val fixingScrollWhenAppear =
            totalVerticalScroll in 0..200 && dy != 0 && scrollDirection == ScrollDirection.UP && currentScrollState == ScrollState.SCROLL_UP

        //near the top or back at the first position: show all views again
        if (fixingScrollWhenAppear || (recyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition() == 0 && dy != 0) {
            // The offset restarts from zero here, so the 200-pixel barrier is measured again from
            // this point.
            totalVerticalScroll = 0
            scrollStateListener.onScrollStateChanged(ScrollState.SCROLL_ALL_VIEWS_VISIBLE)
            currentScrollState = ScrollState.SCROLL_ALL_VIEWS_VISIBLE
            totalOnOneScrollMovement = 0
            return
        }

        // Example: two upward calls of dy = -60 sum to -120 in the accumulator, reaching -100, so
        // SCROLL_UP is sent.
        val shouldShowPulledUpHeader =
            scrollDirection == ScrollDirection.UP && (dy <= -MIN_SCROLL_TO_CHANGE_DIRECTION || totalOnOneScrollMovement <= -MIN_SCROLL_TO_CHANGE_DIRECTION)

        if (shouldShowPulledUpHeader) {
            scrollStateListener.onScrollStateChanged(ScrollState.SCROLL_UP)
            currentScrollState = ScrollState.SCROLL_UP
            totalOnOneScrollMovement = 0
            return
        }

        val shouldShowPulledDownHeader =
            scrollDirection != ScrollDirection.UP && totalVerticalScroll > BARRIER_TO_CHANGE_VIEWS_VISIBILITY && currentScrollState != ScrollState.SCROLL_DOWN && dy != 0 && (dy >= MIN_SCROLL_TO_CHANGE_DIRECTION || totalOnOneScrollMovement >= MIN_SCROLL_TO_CHANGE_DIRECTION)
        // Example: with the offset above 200, downward deltas of 40, 40 and 30 accumulate to 110
        // and trigger SCROLL_DOWN, but not while the user's finger is dragging.
        if (shouldShowPulledDownHeader && recyclerView.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
            scrollStateListener.onScrollStateChanged(ScrollState.SCROLL_DOWN)
            currentScrollState = ScrollState.SCROLL_DOWN
            totalOnOneScrollMovement = 0
        }
    }

    interface ScrollStateListener {
        fun onScrollStateChanged(state: ScrollState)

        fun onScrollOffsetChanged(hasOffset: Boolean)
    }
}
