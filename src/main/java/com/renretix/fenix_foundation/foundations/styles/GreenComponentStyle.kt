package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/** Spacing, icon and text look of the green (sustainability) toggle row: icon, title, message and switch. */
data class GreenComponentStyle(
    val paddingHorizontal: Dp,
    val paddingVertical: Dp,
    val iconSize: Dp,
    val iconColor: Color,
    val titlePaddingStart: Dp,
    val titleStyle: Typography,
    val titleColor: Color,
    val messagePaddingStart: Dp,
    val messagePaddingTop: Dp,
    val messageStyle: Typography,
    val messageColor: Color,
) {
    companion object {
        fun defaultStyle(): GreenComponentStyle = GreenComponentStyle(
            paddingHorizontal = FenixSizingTheme.spacingComponentLarge,
            paddingVertical = FenixSizingTheme.spacingComponentMedium,
            iconSize = FenixSizingTheme.iconSizeMedium,
            iconColor = FenixColorTheme.iconColorPrimary,
            titlePaddingStart = FenixSizingTheme.spacingComponentSmall,
            titleStyle = FenixTypographyTheme.textHighlightMedium,
            titleColor = FenixColorTheme.textColorPrimary,
            messagePaddingStart = FenixSizingTheme.spacingComponentSmall,
            messagePaddingTop = FenixSizingTheme.spacingComponentXsmall,
            messageStyle = FenixTypographyTheme.textBaseSmall,
            messageColor = FenixColorTheme.textColorSecondary,
        )
    }
}
