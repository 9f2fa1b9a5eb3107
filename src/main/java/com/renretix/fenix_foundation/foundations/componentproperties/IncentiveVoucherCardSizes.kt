/*
 * Defines, for each voucher card size, the spacing around the content, using spacing tokens from
 * the sizing theme.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

enum class IncentiveVoucherCardSizes(
    val topMargin: Dp,
    val bottomMargin: Dp,
    val leftMargin: Dp,
    private val trimTitleSpacing: Dp,
    val rightMargin: Dp
) {

    /**
     * Arguments are positional, so they must keep the constructor order: top, bottom, left, trim
     * title spacing, right.
     */
    medium(
        FenixSizingTheme.spacingComponentLarge,
        FenixSizingTheme.spacingComponentMedium,
        FenixSizingTheme.spacingComponent2xlarge,
        FenixSizingTheme.spacingComponentMedium,
        FenixSizingTheme.spacingComponentLarge,
    ),
    /**
     * Keeps medium's top and bottom margins and widens only the left margin, the right margin and
     * the title spacing.
     */
    large(
        FenixSizingTheme.spacingComponentLarge,
        FenixSizingTheme.spacingComponentMedium,
        FenixSizingTheme.spacingComponent3xlarge,
        FenixSizingTheme.spacingComponentLarge,
        FenixSizingTheme.spacingComponent4xlarge,
    )
}
