/*
 * Marks the node's key as impressed in the given tracker.
 */
package com.renretix.impressions

internal fun ImpressionNode.markImpressed(tracker: ImpressionTracker) {
    tracker.markImpressed(key, true)
}
