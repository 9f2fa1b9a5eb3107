package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/** Colours, sizes and text styles of the Fenix bottom sheet (handler, title bar, sheet, scrim), read from the current theme. */
data class BottomSheetStyle(
    val handlerTopSpacing: Dp,
    val handlerBottomSpacing: Dp,
    val handlerWidth: Dp,
    val handlerHeight: Dp,
    val handlerColor: Color,
    val handlerCornerRadius: Dp,
    val topBarHeight: Dp,
    val topBarHorizontalPadding: Dp,
    val titleStyle: Typography,
    val titleColor: Color,
    val sheetCornerRadius: Dp,
    val sheetBackgroundColor: Color,
    val scrimColor: Color,
) {
    companion object {
        val current: BottomSheetStyle
            @Composable get() {
                val colors = LocalColorTheme.current
                val sizing = LocalSizingTheme.current
                return BottomSheetStyle(
                    handlerTopSpacing = sizing.size02,
                    handlerBottomSpacing = sizing.size02,
                    handlerWidth = sizing.size08,
                    handlerHeight = sizing.size01,
                    handlerColor = colors.shapeColorStrokePrimary,
                    handlerCornerRadius = sizing.borderRadiusCircle,
                    topBarHeight = sizing.size18,
                    topBarHorizontalPadding = sizing.size01,
                    titleStyle = LocalTypographyTheme.current.textTitleSmall,
                    titleColor = colors.textColorPrimary,
                    sheetCornerRadius = sizing.borderRadius05,
                    sheetBackgroundColor = colors.shapeColorSurfacePrimary,
                    scrimColor = colors.textColorPrimary.copy(alpha = 0.6f),
                )
            }
    }
}
