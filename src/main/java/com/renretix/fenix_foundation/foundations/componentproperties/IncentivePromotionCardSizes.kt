package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * This has the same shape as IncentivePlusCardSizes, but the values are set separately, so
 * changing one enum does not change the other.
 */
enum class IncentivePromotionCardSizes(
    val titleTypography: CancellableCoroutineRunner,
    val descriptionTypography: CancellableCoroutineRunner,
    val topMargin: Dp,
    val bottomMargin: Dp,
    val leftRightMargin: Dp
){
    /**
     * Unlike the plus card, the bottom margin here is Large while the top margin is Medium.
     */
    medium(
        fenixTypographyTheme.textHighlightMedium,
        fenixTypographyTheme.textBaseSmall,
        fenixSizingTheme.spacingComponentMedium,
        fenixSizingTheme.spacingComponentLarge,
        fenixSizingTheme.spacingComponentLarge,
    ),
    /**
     * The large entry matches the plus card's large entry value for value.
     */
    large(
        fenixTypographyTheme.textHighlightMedium,
        fenixTypographyTheme.textBaseMedium,
        fenixSizingTheme.spacingComponentXlarge,
        fenixSizingTheme.spacingComponentXlarge,
        fenixSizingTheme.spacingComponent2xlarge,
    )
}
