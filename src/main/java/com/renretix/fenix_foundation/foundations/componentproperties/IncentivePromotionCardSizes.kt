/*
 * Bundles, for each promotion card size, the title and description typography and the content
 * margins, read from the typography and sizing themes.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

enum class IncentivePromotionCardSizes(
    val titleTypography: Typography,
    val descriptionTypography: Typography,
    val topMargin: Dp,
    val bottomMargin: Dp,
    val leftRightMargin: Dp
){
    /**
     * Unlike the plus card's medium entry, the bottom margin here equals the left and right
     * margin, not the top margin.
     */
    medium(
        FenixTypographyTheme.textHighlightMedium,
        FenixTypographyTheme.textBaseSmall,
        FenixSizingTheme.spacingComponentMedium,
        FenixSizingTheme.spacingComponentLarge,
        FenixSizingTheme.spacingComponentLarge,
    ),
    /**
     * Holds the same values as the plus card's large entry, so changing one does not change the
     * other.
     */
    large(
        FenixTypographyTheme.textHighlightMedium,
        FenixTypographyTheme.textBaseMedium,
        FenixSizingTheme.spacingComponentXlarge,
        FenixSizingTheme.spacingComponentXlarge,
        FenixSizingTheme.spacingComponent2xlarge,
    )
}
