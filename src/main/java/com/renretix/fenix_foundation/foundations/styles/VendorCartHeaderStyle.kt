package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Look of the vendor header in the cart: surface, name and subtitle text, the delivery-info line
 * (separator and the gaps between its parts) and the trailing icon's padding.
 */
data class VendorCartHeaderStyle(
    val backgroundColor: Color,
    val sectionPaddingHorizontal: Dp,
    val titleTypography: Typography,
    val titleColor: Color,
    val subtitleTypography: Typography,
    val subtitleColor: Color,
    val subtitleTopPadding: Dp,
    val deliveryInfoTopPadding: Dp,
    val deliveryTimeEndPadding: Dp,
    val separatorStartPadding: Dp,
    val separatorTypography: Typography,
    val separatorColor: Color,
    val spacingBetweenPlusIconAndText: Dp,
    val spacingBetweenTextAndIcon: Dp,
    val spacingBetweenIconAndText: Dp,
    val iconStartPadding: Dp,
) {
    companion object {
        /** Reads the theme locals, so it runs in composition. */
        @Composable
        fun build(): VendorCartHeaderStyle {
            val sizing = LocalSizingTheme.current
            val colors = LocalColorTheme.current
            val typography = LocalTypographyTheme.current
            return VendorCartHeaderStyle(
                backgroundColor = colors.shapeColorSurfacePrimary,
                sectionPaddingHorizontal = sizing.spacingComponentMedium,
                titleTypography = typography.textHighlightMedium,
                titleColor = colors.textColorPrimary,
                subtitleTypography = typography.textBaseSmall,
                subtitleColor = colors.textColorSecondary,
                subtitleTopPadding = sizing.spacingComponentXsmall,
                deliveryInfoTopPadding = sizing.spacingComponentXsmall,
                deliveryTimeEndPadding = sizing.spacingComponentXsmall,
                separatorStartPadding = sizing.spacingComponentXsmall,
                separatorTypography = typography.textBaseSmall,
                separatorColor = colors.textColorSecondary,
                spacingBetweenPlusIconAndText = sizing.spacingComponentXsmall,
                spacingBetweenTextAndIcon = sizing.spacingComponentXsmall,
                spacingBetweenIconAndText = sizing.spacingComponentXsmall,
                iconStartPadding = sizing.spacingComponentSmall,
            )
        }
    }
}
