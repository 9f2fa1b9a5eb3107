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
 * The look of a small navigation bar (a sheet's title bar): its top padding, title text and background.
 */
data class NavigationBarStyle(
    val topPadding: Dp,
    val titleTypography: Typography,
    val backgroundColor: Color,
) {
    companion object {
        @Composable
        @ReadOnlyComposable
        fun default(): NavigationBarStyle = NavigationBarStyle(
            topPadding = LocalSizingTheme.current.spacingComponentLarge,
            titleTypography = LocalTypographyTheme.current.textTitleSmall,
            backgroundColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
        )

        @Composable
        @ReadOnlyComposable
        fun defaultStyle(): NavigationBarStyle = default()
    }
}
