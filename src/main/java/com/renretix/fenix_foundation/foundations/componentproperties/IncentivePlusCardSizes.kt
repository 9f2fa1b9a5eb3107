/*
 * Bundles, for each card size, the title and description typography and the margins around the
 * content, read from the typography and sizing themes.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

enum class IncentivePlusCardSizes(
    val titleTypography: Typography,
    val descriptionTypography: Typography,
    val topMargin: Dp,
    val bottomMargin: Dp,
    val leftRightMargin: Dp
){
    /**
     * Medium has equal top and bottom margins and a wider left and right margin.
     */
    medium(
        FenixTypographyTheme.textHighlightMedium,
        FenixTypographyTheme.textBaseSmall,
        FenixSizingTheme.spacingComponentMedium,
        FenixSizingTheme.spacingComponentMedium,
        FenixSizingTheme.spacingComponentLarge,
    ),
    /**
     * Large keeps medium's title typography, and its description typography and all of its margins
     * step up.
     */
    large(
        FenixTypographyTheme.textHighlightMedium,
        FenixTypographyTheme.textBaseMedium,
        FenixSizingTheme.spacingComponentXlarge,
        FenixSizingTheme.spacingComponentXlarge,
        FenixSizingTheme.spacingComponent2xlarge,
    )
}
