package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of DropDownOptionStyle sets; a null value keeps the style's own.
 */
data class AnimatableObjectsForDropdownOption(
    val shapeColorSurface: Color? = null,
    val textColor: Color? = null,
    val anchorShapeSize: Dp? = null,
    val textTypography: Typography? = null,
    val horizontalContentLeftPadding: Dp? = null,
    val horizontalContentRightPadding: Dp? = null,
)
