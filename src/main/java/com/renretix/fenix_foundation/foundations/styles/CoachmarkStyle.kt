package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Look of a coachmark bubble: surface, border and shadow, the title and message texts with their
 * spacings, the close button and footer paddings, and the arrow. [arrowWidth] is how far the arrow
 * reaches (its base is twice as long) and [arrowHeight] the rounding of its tip.
 */
data class CoachmarkStyle(
    val cornerRadius: Dp,
    val borderWidth: Dp,
    val borderColor: Color,
    val backgroundColor: Color,
    val width: Dp,
    val titleStyle: Typography,
    val titleColor: Color,
    val titleTopSpacing: Dp,
    val titleStartPadding: Dp,
    val titleEndPadding: Dp,
    val messageStyle: Typography,
    val messageColor: Color,
    val titleMessageSpacing: Dp,
    val messageStartPadding: Dp,
    val closeButtonPlaceholderWidth: Dp,
    val messageBottomSpacing: Dp,
    val closeButtonTopPadding: Dp,
    val closeButtonEndPadding: Dp,
    val arrowWidth: Dp,
    val arrowHeight: Dp,
    val footerEndPadding: Dp,
    val bottomSpacing: Dp,
    val progressStartPadding: Dp,
    val progressEndPadding: Dp,
    val shadow: Shadow,
) {
    companion object {
        /** The tooltip's surface, shadow and text tokens on a wider bubble with a footer. */
        @Composable
        fun defaultStyle(): CoachmarkStyle {
            val colors = LocalColorTheme.current
            val sizing = LocalSizingTheme.current
            val typography = LocalTypographyTheme.current
            return CoachmarkStyle(
                cornerRadius = sizing.borderRadius02,
                borderWidth = sizing.borderWidthThin,
                borderColor = colors.shapeColorStrokePrimary,
                backgroundColor = colors.shapeColorSurfacePrimary,
                width = sizing.size80,
                titleStyle = typography.textHighlightMedium,
                titleColor = colors.textColorPrimary,
                titleTopSpacing = sizing.spacingComponentLarge,
                titleStartPadding = sizing.spacingComponentLarge,
                titleEndPadding = sizing.spacingComponentSmall,
                messageStyle = typography.textBaseMedium,
                messageColor = colors.textColorSecondary,
                titleMessageSpacing = sizing.spacingComponentSmall,
                messageStartPadding = sizing.spacingComponentLarge,
                closeButtonPlaceholderWidth = sizing.spacingComponentLarge,
                messageBottomSpacing = sizing.spacingComponentMedium,
                closeButtonTopPadding = sizing.spacingComponentMedium,
                closeButtonEndPadding = sizing.spacingComponentMedium,
                arrowWidth = sizing.size02,
                arrowHeight = sizing.borderRadius01,
                footerEndPadding = sizing.spacingComponentMedium,
                bottomSpacing = sizing.spacingComponentMedium,
                progressStartPadding = sizing.spacingComponentLarge,
                progressEndPadding = sizing.spacingComponentLarge,
                shadow = LocalShadowTheme.current.shadowMedium,
            )
        }
    }
}
