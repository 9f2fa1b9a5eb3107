package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of SearchBarStyle sets; a null value keeps the style's own.
 */
data class SearchBarStateStyle(
    val shapeBorderColor: Color? = null,
    val shapeBorderWidth: Dp? = null,
    val shapeHeight: Dp? = null,
    val shapeColor: Color? = null,
    val shapeBorderCornerRadius: Dp? = null,
    val rightIconSize: Dp? = null,
    val rightIconColor: Color? = null,
    val rightIconContainerColor: Color? = null,
    val rightIconContainerHeight: Dp? = null,
    val rightIconContainerWidth: Dp? = null,
    val rightIconContainerPaddingRight: Dp? = null,
    val placeholderTypography: Typography? = null,
    val placeholderColor: Color? = null,
    val textTypography: Typography? = null,
    val textColor: Color? = null,
    val textPaddingLeft: Dp? = null,
    val rightIconContainerCornerRadius: Dp? = null,
)
