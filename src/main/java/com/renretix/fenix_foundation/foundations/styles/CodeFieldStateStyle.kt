package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of CodeFieldStyle sets; a null value keeps the style's own.
 */
data class CodeFieldStateStyle(
    val borderColor: Color? = null,
    val borderWidth: Dp? = null,
    val borderRadius: Dp? = null,
    val typographyStyle: Typography? = null,
    val typographyColor: Color? = null,
    val shapeColor: Color? = null,
    val placeholderColor: Color? = null,
)
