package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of StepperHorizontalStyle, StepperVerticalStyle sets; a null value keeps the style's own.
 */
data class StepperStyleOverrides(
    val textColor: Color? = null,
    val borderColor: Color? = null,
    val surfaceColor: Color? = null,
    val iconColor: Color? = null,
    val iconColorDisabled: Color? = null,
    val externalShapeWidth: Dp? = null,
    val externalShapeHeight: Dp? = null,
    val externalBorderRadius: Dp? = null,
    val externalBorderWidth: Dp? = null,
    val externalBorderColor: Color? = null,
    val typographicStyle: Typography? = null,
    val shapeHeight: Dp? = null,
    val borderRadius: Dp? = null,
    val borderWidth: Dp? = null,
    val paddingLeft: Dp? = null,
    val paddingRight: Dp? = null,
    val iconSize: Dp? = null,
    val actionShapeWidth: Dp? = null,
    val actionShapeHeight: Dp? = null,
    val actionBorderRadius: Dp? = null,
    val actionSurfaceColor: Color? = null,
    val counterContainerHeight: Dp? = null,
    val counterContainerWidth: Dp? = null,
    val counterContainerExtendedWidth: Dp? = null,
    val counterContainerPaddingLeft: Dp? = null,
    val counterContainerPaddingRight: Dp? = null,
    val shapeWidth: Dp? = null,
    val paddingTop: Dp? = null,
    val paddingBottom: Dp? = null,
    val counterContainerPaddingTop: Dp? = null,
    val counterContainerPaddingBottom: Dp? = null,
)
