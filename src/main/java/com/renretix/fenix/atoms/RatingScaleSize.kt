package com.renretix.fenix.atoms

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

@q23.a_2
internal enum class RatingScaleSize(val iconSize: Dp, val gap: Dp) {
    /**
     * The gap shrinks as the icon grows: small uses the largest spacing and xlarge the smallest.
     */
    small(
        iconSize = fenixSizingTheme.iconSizeSmall,
        gap = fenixSizingTheme.spacingComponentXlarge
    ),
    medium(
        iconSize = fenixSizingTheme.iconSizeMedium,
        gap = fenixSizingTheme.spacingComponentSmall
    ),
    xlarge(
        iconSize = fenixSizingTheme.iconSizeXlarge,
        gap = fenixSizingTheme.spacingComponentXsmall
    )
}
