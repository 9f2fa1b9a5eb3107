/*
 * Attaches a SnapHelper to this RecyclerView, then registers a SnapOnScrollListener built from the
 * same helper, behavior and callback, with behavior defaulting to NOTIFY_ON_SCROLL.
 */
package com.renretix.shop_map.view.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.renretix.shop_map.utils.SnapOnScrollListener

internal fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    onSnapPositionChangeListener: SnapOnScrollListener.OnSnapPositionChangeListener,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL
) {
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(
        snapHelper,
        behavior,
        onSnapPositionChangeListener
    )
    // No reference to the listener is returned, so callers cannot remove it later.
    addOnScrollListener(snapOnScrollListener)
}
