package com.renretix.fenix.utils.revamp

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Widths on the layout grid: a screen is split into [columns] equal columns between two outer
 * [margin]s, with a [gutter] between neighbouring columns. [getLengthFor] gives the width that a
 * number of columns spans, gutters between them included.
 */
class FenixLayoutGridCalculator(
    val columns: Int,
    val margin: Dp,
    val gutter: Dp,
) {
    /** Width of [spannedColumns] grid columns (and the gutters between them) on a [screenWidth] screen. */
    fun getLengthFor(spannedColumns: Int, screenWidth: Dp): Dp {
        if (spannedColumns <= 0) return Dp(0f)
        val contentWidth = screenWidth - margin * 2
        val columnWidth = (contentWidth - gutter * (columns - 1)) / columns
        return (columnWidth * spannedColumns + gutter * (spannedColumns - 1)).coerceAtLeast(Dp(0f))
    }

    companion object {
        /** The mobile grid: twelve columns, mobile margins and mobile gutters. */
        val default: FenixLayoutGridCalculator = FenixLayoutGridCalculator(
            columns = 12,
            margin = FenixSizingTheme.layoutMarginMobile,
            gutter = FenixSizingTheme.layoutGutterMobile,
        )

        @JvmName("defaultGrid")
        fun getDefault(): FenixLayoutGridCalculator = default

        /** The standard column sizes: the mobile grid. */
        fun standard(): FenixLayoutGridCalculator = default
    }
}
