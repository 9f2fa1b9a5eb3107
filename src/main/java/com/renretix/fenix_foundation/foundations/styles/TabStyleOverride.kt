package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of TabStyle sets; a null value keeps the style's own.
 */
data class TabStyleOverride(
    val textColor: Color? = null,
    val surfaceColor: Color? = null,
    val lineColor: Color? = null,
    val height: Dp? = null,
    val lineHeight: Dp? = null,
    val lineBorderRadius: Dp? = null,
    val textPaddingLeft: Dp? = null,
    val textPaddingRight: Dp? = null,
    val textTypography: Typography? = null,
)
