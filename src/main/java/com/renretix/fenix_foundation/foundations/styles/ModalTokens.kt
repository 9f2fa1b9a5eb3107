package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/** Colours, sizes and text styles of the Fenix modal, read from the current theme. */
data class ModalTokens(
    val backgroundColor: Color,
    val cornerRadius: Dp,
    val maxWidth: Dp,
    val closeButtonTopPadding: Dp,
    val closeButtonEndPadding: Dp,
    val contentPadding: Dp,
    val titleStyle: Typography,
    val titleColor: Color,
    val titleBottomSpacing: Dp,
    val bodyStyle: Typography,
    val bodyColor: Color,
    val bodyBottomSpacing: Dp,
    val buttonSpacing: Dp,
) {
    companion object {
        @Composable
        fun current(): ModalTokens {
            val colors = LocalColorTheme.current
            val sizing = LocalSizingTheme.current
            val typography = LocalTypographyTheme.current
            return ModalTokens(
                backgroundColor = colors.shapeColorSurfacePrimary,
                cornerRadius = sizing.borderRadius05,
                maxWidth = sizing.size80,
                closeButtonTopPadding = sizing.spacingComponentMedium,
                closeButtonEndPadding = sizing.spacingComponentMedium,
                contentPadding = sizing.spacingLayoutLarge,
                titleStyle = typography.textTitleMedium,
                titleColor = colors.textColorPrimary,
                titleBottomSpacing = sizing.spacingComponentMedium,
                bodyStyle = typography.textBaseLarge,
                bodyColor = colors.textColorSecondary,
                bodyBottomSpacing = sizing.spacingLayoutMedium,
                buttonSpacing = sizing.spacingComponentMedium,
            )
        }
    }
}
