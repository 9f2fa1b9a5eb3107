package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Look of a skeleton placeholder: its corners and border, and the three colours the shimmer
 * gradient runs through.
 */
data class SkeletonStyle(
    val cornerRadius: Dp,
    val borderColor: Color,
    val borderWidth: Dp,
    val startColor: Color,
    val middleColor: Color,
    val endColor: Color,
) {
    companion object {
        fun defaultStyle(): SkeletonStyle = SkeletonStyle(
            cornerRadius = FenixSizingTheme.borderRadius03,
            borderColor = FenixColorTheme.colorNavy20,
            borderWidth = FenixSizingTheme.borderWidth01,
            startColor = FenixColorTheme.colorNavy10,
            middleColor = FenixColorTheme.colorNavy20,
            endColor = FenixColorTheme.colorNavy10,
        )
    }
}
