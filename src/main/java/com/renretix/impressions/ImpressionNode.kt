package com.renretix.impressions

import android.graphics.Rect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalView

/**
 * Reports its bounds to the composition's [ImpressionTracker] each time it is positioned.
 */
internal class ImpressionNode(
    var key: Any,
    var onImpression: () -> Unit,
) : Modifier.Node(), GlobalPositionAwareModifierNode, CompositionLocalConsumerModifierNode {

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        val tracker = currentValueOf(LocalImpressionTracker) ?: return
        val globalRootRect = Rect()
        if (!currentValueOf(LocalView).getGlobalVisibleRect(globalRootRect)) return
        trackBounds(coordinates, coordinates.boundsInWindow(), globalRootRect, tracker)
    }
}
