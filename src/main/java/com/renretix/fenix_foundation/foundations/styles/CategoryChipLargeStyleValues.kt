package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of CategoryChipLargeStyle sets; a null value keeps the style's own.
 */
data class CategoryChipLargeStyleValues(
    val backgroundColor: Color? = null,
    val borderColor: Color? = null,
    val borderWidth: Dp? = null,
    val labelTypography: Typography? = null,
    val labelColor: Color? = null,
    val shapeHeight: Dp? = null,
    val shapeMinWidth: Dp? = null,
    val imageWidth: Dp? = null,
    val imageHeight: Dp? = null,
    val contentSpacing: Dp? = null,
    val trailingSpacing: Dp? = null,
    val borderRadius: Dp? = null,
)
