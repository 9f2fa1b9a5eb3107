/*
 * Reports a RecyclerView's snap position to a listener, checking either on every scroll callback
 * or only when scrolling settles, as chosen by the mutable behavior. Each check compares the
 * helper's snap position with the stored one and notifies only on a change, then separately
 * signals whenever the final item is visible.
 */
package com.renretix.shop_map.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.renretix.shop_map.extensions.getSnapPosition

internal class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    /**
     * The behavior defines when to notify for a snap position change. __Default__ is [Behavior.NOTIFY_ON_SCROLL].
     */
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null,
) : RecyclerView.OnScrollListener() {

    /**
     * Starts as NO_POSITION, so the first check that finds a real position reports it.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    private fun isOnLastItemVisible(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        // With 10 items, this is true once index 9 is visible. It returns false for layout
        // managers that are not LinearLayoutManager.
        return layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        val snapPositionChanged = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
            this.snapPosition = snapPosition
        }

        val isLastItemVisible = isOnLastItemVisible(recyclerView)
        if(isLastItemVisible){
            // This is not deduplicated, so it fires on every check while the last item stays
            // visible.
            onSnapPositionChangeListener?.onLastItem()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Ignores other states, so a settled scroll triggers one check.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    internal enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE,
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(position: Int)
        fun onLastItem()
    }
}
