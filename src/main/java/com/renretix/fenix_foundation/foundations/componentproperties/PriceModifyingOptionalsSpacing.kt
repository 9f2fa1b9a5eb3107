package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

enum class PriceModifyingOptionalsSpacing(
    val vertical: Dp,
    val horizontal: Dp
){
    /**
     * Horizontal spacing, Xlarge, is wider than vertical spacing, Medium.
     */
    standard(
        fenixSizingTheme.spacingComponentMedium,
        fenixSizingTheme.spacingComponentXlarge
    ),
}
