package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Paddings, header icon and header texts of the grid business component.
 */
data class FenixGridStyle(
    val paddingStart: Dp,
    val topPadding: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val titleColor: Color,
    val subtitleStyle: Typography,
    val paddingTopHeader: Dp,
    val iconSize: Dp,
    val iconTint: Color,
    val iconEndPadding: Dp,
    val interVerticalPadding: Dp,
    val titleStyle: Typography,
)
