package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Spacings, text styles and colours of [FenixDishInfo]. The dish info is drawn over a dark image,
 * so its texts and icon use the inverted colours.
 */
@Immutable
data class UiDishInfoStyle(
    val paddingTop: Dp,
    val spacingBelowRow: Dp,
    val spacingBelowTitle: Dp,
    val paddingBelowDiscount: Dp,
    val spacingBelowPrice: Dp,
    val spacingBottom: Dp,
    val iconColor: Color,
    val descriptionStyle: Typography,
    val descriptionColor: Color,
    val titleStyle: Typography,
    val titleColor: Color,
    val finalPriceStyle: Typography,
    val finalPriceColor: Color,
    val originalPriceStyle: Typography,
    val originalPriceColor: Color,
) {
    companion object {
        @Composable
        fun default(): UiDishInfoStyle {
            val sizing = LocalSizingTheme.current
            val colors = LocalColorTheme.current
            val typography = LocalTypographyTheme.current
            return UiDishInfoStyle(
                paddingTop = sizing.spacingComponentXlarge,
                spacingBelowRow = sizing.spacingComponentMedium,
                spacingBelowTitle = sizing.spacingComponentMedium,
                paddingBelowDiscount = sizing.spacingComponentMedium,
                spacingBelowPrice = sizing.spacingComponentMedium,
                spacingBottom = sizing.spacingComponentXlarge,
                iconColor = colors.iconColorInverted,
                descriptionStyle = typography.textBaseSmall,
                descriptionColor = colors.textColorInverted,
                titleStyle = typography.textTitleMedium,
                titleColor = colors.textColorInverted,
                finalPriceStyle = typography.textTitleMedium,
                finalPriceColor = colors.textColorInverted,
                originalPriceStyle = typography.textUtilityStrikethrough,
                originalPriceColor = colors.textColorInverted,
            )
        }
    }
}
