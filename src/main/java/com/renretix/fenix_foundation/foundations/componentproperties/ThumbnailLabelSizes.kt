package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * Shape and stroke tokens match ThumbnailIconSizes by size name. The text style moves up in bands:
 * highlight medium for xxsmall and xsmall, title small for small to large, and title large from
 * xlarge up.
 */
enum class ThumbnailLabelSizes(
    val shapeSize: Float,
    val typographyStyle: CancellableCoroutineRunner,
    val strokeWidth: Float
) {
    xxsmall(
        shapeSize = fenixSizingTheme.shapeSizeAction06,
        typographyStyle = fenixTypographyTheme.textHighlightMedium,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    xsmall(
        shapeSize = fenixSizingTheme.shapeSizeAction08,
        typographyStyle = fenixTypographyTheme.textHighlightMedium,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    small(
        shapeSize = fenixSizingTheme.shapeSizeAction10,
        typographyStyle = fenixTypographyTheme.textTitleSmall,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    medium(
        shapeSize = fenixSizingTheme.shapeSizeAction12,
        typographyStyle = fenixTypographyTheme.textTitleSmall,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    large(
        shapeSize = fenixSizingTheme.shapeSizeAction14,
        typographyStyle = fenixTypographyTheme.textTitleSmall,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    /**
     * The style switches to title large one step before the stroke turns thick at xxlarge.
     */
    xlarge(
        shapeSize = fenixSizingTheme.shapeSizeAction16,
        typographyStyle = fenixTypographyTheme.textTitleLarge,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    xxlarge(
        shapeSize = fenixSizingTheme.shapeSizeAction18,
        typographyStyle = fenixTypographyTheme.textTitleLarge,
        strokeWidth = fenixSizingTheme.borderWidthThick
    ),
    xxxlarge(
        shapeSize = fenixSizingTheme.shapeSizeAction20,
        typographyStyle = fenixTypographyTheme.textTitleLarge,
        strokeWidth = fenixSizingTheme.borderWidthThick
    )
}
