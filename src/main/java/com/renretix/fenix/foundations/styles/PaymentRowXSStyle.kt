package com.renretix.fenix.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix.foundations.primitives.BorderStyle
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix.foundations.theme.LocalBorderStyleTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix.foundations.themes.FenixBorderStyleTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/**
 * Component data class for the payment row XS with some themes:
 * - action
 * - brandedBackground
 * - brandedWhite
 * - online
 * @property componentHorizontalPadding Horizontal padding for the whole component.
 * @property componentVerticalPadding Vertical padding for the whole component.
 * @property containerPadding Padding of the container.
 * @property containerGap Gap between the elements of the container.
 * @property containerBorderRadius Border radius of the container.
 * @property strokeWidth Border stroke width for the whole component.
 * @property smallLogoAssetHeight Height for the logo asset.
 * @property smallLogoAssetWidth Width for the logo asset.
 * @property backgroundColor Background color of the whole component.
 * @property borderStrokeColor Border stroke color of the whole component.
 * @property borderStrokeStyle Border stroke style of the whole component.
 * @property titleTypographyColor Typography color for the title.
 * @property titleTypographyStyle Text style for the title as a Typography. Default is the theme's text highlight small.
 * @property iconColor Tint color for the icon.
 */
data class PaymentRowXSStyle(
    val componentHorizontalPadding: Dp = FenixSizingTheme.spacingComponentXlarge,
    val componentVerticalPadding: Dp = FenixSizingTheme.spacingComponentSmall,
    val containerPadding: Dp = FenixSizingTheme.spacingComponentMedium,
    val containerGap: Dp = FenixSizingTheme.spacingComponentSmall,
    val containerBorderRadius: Dp = FenixSizingTheme.borderRadiusXsmall,
    val strokeWidth: Dp = FenixSizingTheme.borderWidthThin,
    val titleTypographyStyle: Typography = FenixTypographyTheme.textHighlightSmall,
    val smallLogoAssetHeight: Dp = FenixSizingTheme.shapeSizeAction05,
    val smallLogoAssetWidth: Dp = FenixSizingTheme.shapeSizeAction08,
    val backgroundColor: Color = FenixColorTheme.shapeColorBackgroundPrimary,
    val borderStrokeColor: Color = FenixColorTheme.shapeColorStrokeSecondary,
    val borderStrokeStyle: BorderStyle = FenixBorderStyleTheme.borderStyleAdd,
    val titleTypographyColor: Color = FenixColorTheme.textColorPrimary,
    val iconColor: Color = FenixColorTheme.iconColorPrimary
) {
    /**
     * Each factory reads the current color and border-style themes through CompositionLocals, so
     * it must be called from composition. A style built there follows whichever theme is provided
     * at that point in the tree, while the constructor defaults always use the fixed Fenix theme
     * values. Sizing, typography and logo dimensions are not overridden by any factory and keep
     * those fixed defaults.
     */
    companion object {
        /**
         * Action matches the constructor defaults' tokens, primary background, secondary stroke
         * with the add border style, and primary text and icon, but takes them from the local
         * themes. It is the only variant that uses the secondary stroke and the add border style.
         */
        @Composable
        fun getAction(): PaymentRowXSStyle =
            PaymentRowXSStyle(
                backgroundColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
                borderStrokeColor = LocalColorTheme.current.shapeColorStrokeSecondary,
                borderStrokeStyle = LocalBorderStyleTheme.current.borderStyleAdd,
                titleTypographyColor = LocalColorTheme.current.textColorPrimary,
                iconColor = LocalColorTheme.current.iconColorPrimary
            )

        /**
         * Online uses the primary stroke with the default border style. It currently resolves to
         * the same tokens as getBrandedWhite, so changing one does not change the other.
         */
        @Composable
        fun getOnline(): PaymentRowXSStyle =
            PaymentRowXSStyle(
                backgroundColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
                borderStrokeColor = LocalColorTheme.current.shapeColorStrokePrimary,
                borderStrokeStyle = LocalBorderStyleTheme.current.borderStyleDefault,
                titleTypographyColor = LocalColorTheme.current.textColorPrimary,
                iconColor = LocalColorTheme.current.iconColorPrimary
            )

        /**
         * Branded background is the only variant with the secondary background. Its title and icon
         * switch to the inverted colors together, so changing the background without them can
         * leave text and icon on a background they were not paired with.
         */
        @Composable
        fun getBrandedBackground(): PaymentRowXSStyle =
            PaymentRowXSStyle(
                backgroundColor = LocalColorTheme.current.shapeColorBackgroundSecondary,
                borderStrokeColor = LocalColorTheme.current.shapeColorStrokePrimary,
                borderStrokeStyle = LocalBorderStyleTheme.current.borderStyleDefault,
                titleTypographyColor = LocalColorTheme.current.textColorInverted,
                iconColor = LocalColorTheme.current.iconColorInverted
            )

        /**
         * Branded white resolves to the same tokens as getOnline, primary background and stroke,
         * default border style, and primary text and icon.
         */
        @Composable
        fun getBrandedWhite(): PaymentRowXSStyle =
            PaymentRowXSStyle(
                backgroundColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
                borderStrokeColor = LocalColorTheme.current.shapeColorStrokePrimary,
                borderStrokeStyle = LocalBorderStyleTheme.current.borderStyleDefault,
                titleTypographyColor = LocalColorTheme.current.textColorPrimary,
                iconColor = LocalColorTheme.current.iconColorPrimary
            )
    }
}
