/*
 * Adjusts snapping for a horizontal RecyclerView: PagerSnapHelper still picks the target view, but
 * inner items are aligned to the start padding rather than centred.
 */
package com.renretix.alchemist.ui.component.swimlane.nxm

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.renretix.commons.util.extensions.toNotNullable

class CustomPagerSnapHelper(private val recycler: RecyclerView) : PagerSnapHelper() {

    // First and last items keep the default pager snapping; the rest snap to the start edge.
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val manager = if (layoutManager is LinearLayoutManager)  layoutManager  else null
        val position = recycler.getChildAdapterPosition(targetView)
        return if (position == 0 || position == manager?.itemCount.toNotNullable() - 1) {
            super.calculateDistanceToFinalSnap(layoutManager, targetView)
        } else {
            val orientation = OrientationHelper.createHorizontalHelper(layoutManager)
            // The x distance is how far the item's decorated start lies past the start padding,
            // e.g. start 120 and padding 16 give a scroll of 104; y is always 0.
            intArrayOf(orientation.getDecoratedStart(targetView) - orientation.startAfterPadding, 0)
        }
    }
}
