/*
 * Assigns each of eight thumbnail label sizes a shape size, a typography and a stroke width from
 * the theme objects. Shape size follows the same one-token steps as ThumbnailIconSizes. Typography
 * changes in three bands: textHighlightMedium for the two smallest, textTitleSmall from small
 * through large, and textTitleLarge from xlarge up. The stroke turns thick only at xxlarge and
 * xxxlarge.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The typography field is named typographyStyle here, while TagSizes and the font enums call it
 * typography, so callers moving between them must use the right name.
 */
enum class ThumbnailLabelSizes(
    val shapeSize: Dp,
    val typographyStyle: Typography,
    val strokeWidth: Dp
) {
    xxsmall(
        shapeSize = FenixSizingTheme.shapeSizeAction06,
        typographyStyle = FenixTypographyTheme.textHighlightMedium,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    xsmall(
        shapeSize = FenixSizingTheme.shapeSizeAction08,
        typographyStyle = FenixTypographyTheme.textHighlightMedium,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    /**
     * First entry on textTitleSmall, which holds through large.
     */
    small(
        shapeSize = FenixSizingTheme.shapeSizeAction10,
        typographyStyle = FenixTypographyTheme.textTitleSmall,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    medium(
        shapeSize = FenixSizingTheme.shapeSizeAction12,
        typographyStyle = FenixTypographyTheme.textTitleSmall,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    large(
        shapeSize = FenixSizingTheme.shapeSizeAction14,
        typographyStyle = FenixTypographyTheme.textTitleSmall,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    xlarge(
        shapeSize = FenixSizingTheme.shapeSizeAction16,
        typographyStyle = FenixTypographyTheme.textTitleLarge,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    xxlarge(
        shapeSize = FenixSizingTheme.shapeSizeAction18,
        typographyStyle = FenixTypographyTheme.textTitleLarge,
        strokeWidth = FenixSizingTheme.borderWidthThick
    ),
    xxxlarge(
        shapeSize = FenixSizingTheme.shapeSizeAction20,
        typographyStyle = FenixTypographyTheme.textTitleLarge,
        strokeWidth = FenixSizingTheme.borderWidthThick
    )
}
