package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Paddings, header texts, icon and list spacing of a carousel.
 */
data class CarouselStyle(
    val basePadding: Dp,
    val titleTopSpacing: Dp,
    val titleStartPadding: Dp,
    val titleTextStyle: Typography,
    val titleColor: Color,
    val iconEndPadding: Dp,
    val iconColor: Color,
    val subtitleTopSpacing: Dp,
    val subtitleStartPadding: Dp,
    val subtitleTextStyle: Typography,
    val subtitleColor: Color,
    val ctaStartPadding: Dp,
    val ctaBottomPadding: Dp,
    val illustrationSize: Dp,
    val listPadding: Dp,
    val itemSpacing: Dp,
) {
    companion object {
        @Composable
        @ReadOnlyComposable
        fun default(): CarouselStyle {
            val sizing = LocalSizingTheme.current
            val colors = LocalColorTheme.current
            val typography = LocalTypographyTheme.current
            return CarouselStyle(
                basePadding = sizing.spacingComponentXlarge,
                titleTopSpacing = sizing.spacingComponentLarge,
                titleStartPadding = sizing.spacingComponentNone,
                titleTextStyle = typography.textTitleMedium,
                titleColor = colors.textColorPrimary,
                iconEndPadding = sizing.spacingComponentSmall,
                iconColor = colors.iconColorPrimary,
                subtitleTopSpacing = sizing.spacingComponentXsmall,
                subtitleStartPadding = sizing.spacingComponentNone,
                subtitleTextStyle = typography.textBaseMedium,
                subtitleColor = colors.textColorSecondary,
                ctaStartPadding = sizing.spacingComponentSmall,
                ctaBottomPadding = sizing.spacingComponentLarge,
                illustrationSize = sizing.iconSizeXlarge,
                listPadding = sizing.spacingComponentXlarge,
                itemSpacing = sizing.spacingComponentMedium,
            )
        }
    }
}
