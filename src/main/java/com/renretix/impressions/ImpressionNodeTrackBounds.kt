package com.renretix.impressions

import android.graphics.Rect
import o3.k
import w2.d_2
import x2.w0_2

internal fun ImpressionNode.trackBounds(
    coordinates: k,
    boundsInWindow: d_2,
    globalRootRect: Rect,
    tracker: ImpressionTracker,
) {
    // The root rectangle is converted once here so the tracker compares it against the window
    // bounds.
    val viewRect = w0_2.e(globalRootRect)

    tracker.track(
        viewId = coordinates.a(),
        boundsInWindow = boundsInWindow,
        viewRect = viewRect,
        key = key,
        onImpression = onImpression,
    )
}
