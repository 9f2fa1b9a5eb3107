package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * Arguments are positional, so the order title, description, top, bottom and left/right must match
 * the constructor.
 */
enum class IncentivePlusCardSizes(
    val titleTypography: CancellableCoroutineRunner,
    val descriptionTypography: CancellableCoroutineRunner,
    val topMargin: Dp,
    val bottomMargin: Dp,
    val leftRightMargin: Dp
){
    /**
     * Medium uses the same top and bottom margin and a larger horizontal margin.
     */
    medium(
        fenixTypographyTheme.textHighlightMedium,
        fenixTypographyTheme.textBaseSmall,
        fenixSizingTheme.spacingComponentMedium,
        fenixSizingTheme.spacingComponentMedium,
        fenixSizingTheme.spacingComponentLarge,
    ),
    /**
     * The title typography is the same as in medium, so only the description and the margins grow.
     */
    large(
        fenixTypographyTheme.textHighlightMedium,
        fenixTypographyTheme.textBaseMedium,
        fenixSizingTheme.spacingComponentXlarge,
        fenixSizingTheme.spacingComponentXlarge,
        fenixSizingTheme.spacingComponent2xlarge,
    )
}
