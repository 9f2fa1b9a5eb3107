package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of CategorySelectorStyle sets; a null value keeps the style's own.
 */
data class CategorySelectorOverrides(
    val surfaceColor: Color? = null,
    val strokeColor: Color? = null,
    val shapeCornerRadius: Dp? = null,
    val shapeBorderWidth: Dp? = null,
    val shapePaddingRight: Dp? = null,
    val shapePaddingLeft: Dp? = null,
    val shapePaddingTop: Dp? = null,
    val shapePaddingBottom: Dp? = null,
    val imageHeight: Dp? = null,
    val imageWidth: Dp? = null,
    val textHeight: Dp? = null,
    val textPaddingTop: Dp? = null,
    val typographicStyle: Typography? = null,
    val checkboxPosition: Dp? = null,
    val imagePaddingTop: Dp? = null,
    val width: Dp? = null,
    val height: Dp? = null,
    val backgroundHeight: Dp? = null,
    val shapeImageContainerCornerRadius: Dp? = null,
    val imageSquareSize: Dp? = null,
    val imagePaddingSide: Dp? = null,
    val imagePaddingBottom: Dp? = null,
    val shapeHeight: Dp? = null,
)
