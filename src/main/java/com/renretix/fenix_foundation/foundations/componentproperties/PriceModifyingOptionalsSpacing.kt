/*
 * Supplies one vertical and one horizontal spacing, from the sizing theme, through its single
 * standard entry.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

enum class PriceModifyingOptionalsSpacing(
    val vertical: Dp,
    val horizontal: Dp
){
    standard(
        FenixSizingTheme.spacingComponentMedium,
        FenixSizingTheme.spacingComponentXlarge
    ),
}
