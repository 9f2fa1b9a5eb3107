package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * Arguments are positional, and the private trimTitleSpacing sits between leftMargin and
 * rightMargin, so reordering the parameters would silently shift the values.
 */
enum class IncentiveVoucherCardSizes(
    val topMargin: Dp,
    val bottomMargin: Dp,
    val leftMargin: Dp,
    private val trimTitleSpacing: Dp,
    val rightMargin: Dp
) {

    /**
     * The left and right margins differ, 2xlarge against Large, so the layout is not symmetric.
     */
    medium(
        fenixSizingTheme.spacingComponentLarge,
        fenixSizingTheme.spacingComponentMedium,
        fenixSizingTheme.spacingComponent2xlarge,
        fenixSizingTheme.spacingComponentMedium,
        fenixSizingTheme.spacingComponentLarge,
    ),
    /**
     * Top and bottom match medium, while the horizontal margins and the title spacing grow.
     */
    large(
        fenixSizingTheme.spacingComponentLarge,
        fenixSizingTheme.spacingComponentMedium,
        fenixSizingTheme.spacingComponent3xlarge,
        fenixSizingTheme.spacingComponentLarge,
        fenixSizingTheme.spacingComponent4xlarge,
    )
}
