package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/** Spacing, text styles and colours of the empty-offer message (illustration, title, description). */
data class EmptyOfferStyle(
    val horizontalPadding: Dp,
    val titleTopMargin: Dp,
    val titleStyle: Typography,
    val titleColor: Color,
    val descriptionTopMargin: Dp,
    val descriptionStyle: Typography,
    val descriptionColor: Color,
) {
    companion object {
        @Composable
        fun rememberEmptyOfferStyle(): EmptyOfferStyle {
            val colors = LocalColorTheme.current
            val sizing = LocalSizingTheme.current
            val typography = LocalTypographyTheme.current
            return remember(colors, sizing, typography) {
                EmptyOfferStyle(
                    horizontalPadding = sizing.spacingLayoutLarge,
                    titleTopMargin = sizing.spacingComponentLarge,
                    titleStyle = typography.textTitleMedium,
                    titleColor = colors.textColorPrimary,
                    descriptionTopMargin = sizing.spacingComponentSmall,
                    descriptionStyle = typography.textBaseMedium,
                    descriptionColor = colors.textColorSecondary,
                )
            }
        }
    }
}
