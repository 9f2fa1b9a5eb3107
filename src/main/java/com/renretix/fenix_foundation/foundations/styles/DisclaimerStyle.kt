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
 * Paddings on each side, gap between icon and text, and the text look of a disclaimer message.
 */
data class DisclaimerStyle(
    val startPaddingDp: Dp,
    val topPaddingDp: Dp,
    val endPaddingDp: Dp,
    val bottomPaddingDp: Dp,
    val gap: Dp,
    val textStyle: Typography,
    val textColor: Color,
) {
    companion object {
        @Composable
        @ReadOnlyComposable
        fun xlargeStyle(): DisclaimerStyle = DisclaimerStyle(
            startPaddingDp = LocalSizingTheme.current.spacingComponentXlarge,
            topPaddingDp = LocalSizingTheme.current.spacingComponentLarge,
            endPaddingDp = LocalSizingTheme.current.spacingComponentXlarge,
            bottomPaddingDp = LocalSizingTheme.current.spacingComponentLarge,
            gap = LocalSizingTheme.current.spacingComponentSmall,
            textStyle = LocalTypographyTheme.current.textBaseMedium,
            textColor = LocalColorTheme.current.textColorSecondary,
        )
    }
}
