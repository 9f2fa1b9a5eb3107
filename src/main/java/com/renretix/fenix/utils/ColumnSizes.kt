package com.renretix.fenix.utils

import androidx.compose.ui.unit.Dp
import com.renretix.fenix.utils.revamp.FenixLayoutGridCalculator

/**
 * The column sizes of the layout grid (columns, outer margins and gutters): the grid calculator
 * under the name its width callers give it. [ColumnSizes.standard] is the mobile grid.
 */
typealias ColumnSizes = FenixLayoutGridCalculator

/**
 * Width in dp of an item spanning [columns] grid columns of [sizes] (the gutters between them
 * included) on a screen [screenWidth] dp wide.
 */
fun columnWidth(sizes: ColumnSizes, columns: Int, screenWidth: Float): Float =
    sizes.getLengthFor(columns, Dp(screenWidth)).value
