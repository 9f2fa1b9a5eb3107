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
 * Spacings and texts of an empty state page: title and message below the illustration.
 */
data class EmptyStateStyle(
    val titleTopSpacing: Dp,
    val titleTypography: Typography,
    val titleColor: Color,
    val messageTopSpacing: Dp,
    val messageTypography: Typography,
    val messageColor: Color,
    val horizontalPadding: Dp,
) {
    companion object {
        @Composable
        @ReadOnlyComposable
        fun fromTheme(): EmptyStateStyle = EmptyStateStyle(
            titleTopSpacing = LocalSizingTheme.current.spacingComponentXlarge,
            titleTypography = LocalTypographyTheme.current.textTitleMedium,
            titleColor = LocalColorTheme.current.textColorPrimary,
            messageTopSpacing = LocalSizingTheme.current.spacingComponentSmall,
            messageTypography = LocalTypographyTheme.current.textBaseMedium,
            messageColor = LocalColorTheme.current.textColorSecondary,
            horizontalPadding = LocalSizingTheme.current.spacingComponentXlarge,
        )
    }
}

/**
 * Gap between the stacked buttons of an empty state page.
 */
data class EmptyStateButtonsStyle(
    val spacing: Dp,
) {
    companion object {
        @Composable
        @ReadOnlyComposable
        fun fromTheme(): EmptyStateButtonsStyle = EmptyStateButtonsStyle(
            spacing = LocalSizingTheme.current.spacingComponentMedium,
        )
    }
}
