/*
 * Hands this node's window bounds, key and callback to the tracker. The root view's Android rect
 * is converted to a Compose rect first. The entry is identified by the identity hash of the
 * coordinates object.
 */
package com.renretix.impressions

import android.graphics.Rect
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.LayoutCoordinates

internal fun ImpressionNode.trackBounds(
    coordinates: LayoutCoordinates,
    boundsInWindow: ComposeRect,
    globalRootRect: Rect,
    tracker: ImpressionTracker,
) {
    val viewRect = globalRootRect.toComposeRect()

    tracker.track(
        viewId = System.identityHashCode(coordinates),
        boundsInWindow = boundsInWindow,
        viewRect = viewRect,
        key = key,
        onImpression = onImpression,
    )
}
