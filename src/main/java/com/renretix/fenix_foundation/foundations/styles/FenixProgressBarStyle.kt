package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/** Look of a segmented progress bar: the gap between segments and the label under them. */
data class FenixProgressBarStyle(
    val spacing: Dp,
    val labelColor: Color,
    val labelStyle: Typography,
    val labelSpacing: Dp,
) {
    companion object {
        @Composable
        fun defaultStyle(): FenixProgressBarStyle = FenixProgressBarStyle(
            spacing = LocalSizingTheme.current.spacingComponentXsmall,
            labelColor = LocalColorTheme.current.textColorSecondary,
            labelStyle = LocalTypographyTheme.current.textBaseSmall,
            labelSpacing = LocalSizingTheme.current.spacingComponentSmall,
        )
    }
}
