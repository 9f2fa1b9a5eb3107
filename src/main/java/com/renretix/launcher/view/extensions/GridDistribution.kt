/*
 * Pairs a grid span count with a GridLayoutManager orientation, and each subclass fixes the
 * orientation and defaults to one span.
 */
package com.renretix.launcher.view.extensions

import androidx.recyclerview.widget.GridLayoutManager

sealed class GridDistribution(val spanCount: Int, val orientation: Int) {
    class Vertical(spanCount: Int = 1): GridDistribution(spanCount, GridLayoutManager.VERTICAL)
    class Horizontal(spanCount: Int = 1): GridDistribution(spanCount, GridLayoutManager.HORIZONTAL)
}
