package com.renretix.fenix.businesscomponents.joker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/** Look of the sticky row of [FenixStickyWidgetDF]: its raised container and its text. */
data class FenixStickyWidgetStyle(
    val shadow: Shadow,
    val colorBackgroundContainer: Color,
    val containerBorderRadius: Dp,
    val spacingBottom: Dp,
    val spacingInner: Dp,
    val textStyle: Typography,
    val textColor: Color,
) {
    companion object {
        @Composable
        fun createFenixStickyWidgetDefaultStyle(): FenixStickyWidgetStyle {
            val sizing = LocalSizingTheme.current
            return FenixStickyWidgetStyle(
                shadow = LocalShadowTheme.current.shadowMedium,
                colorBackgroundContainer = LocalColorTheme.current.shapeColorSurfacePrimary,
                containerBorderRadius = sizing.borderRadiusLarge,
                spacingBottom = sizing.spacingComponentMedium,
                spacingInner = sizing.spacingComponentMedium,
                textStyle = LocalTypographyTheme.current.textBaseSmall,
                textColor = LocalColorTheme.current.textColorPrimary,
            )
        }
    }
}

/** Outer margins of [FenixStickyWidgetDF] on the screen. */
data class FenixStickyWidgetMargins(
    val horizontal: Dp,
    val bottom: Dp,
) {
    companion object {
        @Composable
        fun current(): FenixStickyWidgetMargins = FenixStickyWidgetMargins(
            horizontal = LocalSizingTheme.current.spacingComponentXlarge,
            bottom = LocalSizingTheme.current.spacingComponentXlarge,
        )
    }
}

/** Look of the [FenixTimeoutDF] card. */
data class FenixTimeoutDFStyle(
    val topPadding: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val textSpacing: Dp,
    val cornerRadius: Dp,
    val backgroundColor: Color,
    val titleTypography: Typography,
    val titleColor: Color,
    val descriptionTypography: Typography,
    val descriptionColor: Color,
) {
    companion object {
        @Composable
        fun defaultStyle(): FenixTimeoutDFStyle {
            val sizing = LocalSizingTheme.current
            val colors = LocalColorTheme.current
            val typography = LocalTypographyTheme.current
            return FenixTimeoutDFStyle(
                topPadding = sizing.spacingComponentMedium,
                horizontalPadding = sizing.spacingComponentXlarge,
                verticalPadding = sizing.spacingComponentMedium,
                textSpacing = sizing.spacingComponentXsmall,
                cornerRadius = sizing.borderRadiusLarge,
                backgroundColor = colors.shapeColorSurfacePrimary,
                titleTypography = typography.textTitleSmall,
                titleColor = colors.textColorPrimary,
                descriptionTypography = typography.textBaseSmall,
                descriptionColor = colors.textColorSecondary,
            )
        }
    }
}

/** Look of [FenixJokerBanner], read from the current theme at each use. */
class JokerBannerStyle private constructor() {
    @Composable fun topPadding(): Dp = LocalSizingTheme.current.spacingComponentMedium
    @Composable fun bottomPadding(): Dp = LocalSizingTheme.current.spacingComponentMedium
    @Composable fun horizontalPadding(): Dp = LocalSizingTheme.current.spacingComponentMedium
    @Composable fun endPadding(): Dp = LocalSizingTheme.current.spacingComponentXlarge
    @Composable fun descriptionTopPadding(): Dp = LocalSizingTheme.current.spacingComponentXsmall
    @Composable fun buttonTopPadding(): Dp = LocalSizingTheme.current.spacingComponentMedium
    @Composable fun timerTopPadding(): Dp = 0.dp
    @Composable fun timerBorderWidth(): Dp = LocalSizingTheme.current.borderWidthThin
    @Composable fun timerBorderColor(): Color = LocalColorTheme.current.shapeColorSurfacePrimary
    @Composable fun backgroundColor(): Color = LocalColorTheme.current.shapeColorSurfaceSecondary
    @Composable fun titleColor(): Color = LocalColorTheme.current.textColorPrimary
    @Composable fun titleTextStyle(): Typography = LocalTypographyTheme.current.textTitleSmall
    @Composable fun descriptionColor(): Color = LocalColorTheme.current.textColorSecondary
    @Composable fun descriptionTextStyle(): Typography = LocalTypographyTheme.current.textBaseSmall

    companion object {
        fun default(): JokerBannerStyle = JokerBannerStyle()
    }
}

/** Fixed sizes of [FenixJokerBanner]: its picture and the width its description keeps clear of it. */
internal enum class Sizes(val size: Dp) {
    WIDTH(120.dp),
    HEIGHT(120.dp),
    TEXT_WIDTH(200.dp),
}

/** Look of the joker header: the tiers box with its gradient, and the title and subtitle texts. */
data class HeaderStyle(
    val cornerRadius: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val titleStyle: Typography,
    val subtitleStyle: Typography,
    val textColor: Color,
    val startColor: Color,
    val endColor: Color,
) {
    companion object {
        val current: HeaderStyle
            @Composable get() {
                val sizing = LocalSizingTheme.current
                val colors = LocalColorTheme.current
                val typography = LocalTypographyTheme.current
                return HeaderStyle(
                    cornerRadius = sizing.borderRadiusLarge,
                    horizontalPadding = sizing.spacingComponentLarge,
                    verticalPadding = sizing.spacingComponentMedium,
                    titleStyle = typography.textTitleSmall,
                    subtitleStyle = typography.textBaseSmall,
                    textColor = colors.textColorPrimary,
                    startColor = colors.shapeColorSurfaceActionBrandedEnabled,
                    endColor = colors.shapeColorSurfaceActionBrandedPressed,
                )
            }
    }
}

/** Look of [FenixWidgetDF]: its paddings, its coloured rounded body and the vendor cards' spacing. */
data class WidgetStyle(
    val paddingHorizontal: Dp,
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val backgroundColor: Color,
    val cornerRadius: Dp,
    val contentPadding: Dp,
    val vendorCardsVerticalPadding: Dp,
    val vendorCardsTopPadding: Dp,
    val contentBottomPadding: Dp,
) {
    companion object {
        @Composable
        fun default(): WidgetStyle {
            val sizing = LocalSizingTheme.current
            return WidgetStyle(
                paddingHorizontal = sizing.spacingComponentXlarge,
                paddingTop = sizing.spacingComponentMedium,
                paddingBottom = sizing.spacingComponentXlarge,
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceSecondary,
                cornerRadius = sizing.borderRadiusLarge,
                contentPadding = sizing.spacingComponentLarge,
                vendorCardsVerticalPadding = sizing.spacingComponentXsmall,
                vendorCardsTopPadding = sizing.spacingComponentLarge,
                contentBottomPadding = sizing.spacingComponentLarge,
            )
        }
    }
}
