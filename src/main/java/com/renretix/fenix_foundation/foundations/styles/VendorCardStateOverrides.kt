package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The values one state of VendorCardStyle sets; a null value keeps the style's own.
 */
data class VendorCardStateOverrides(
    val cardSurfaceColor: Color? = null,
    val cardPadding: Dp? = null,
    val shapeCornerRadius: Dp? = null,
    val shapeBorderWidth: Dp? = null,
    val headerHeight: Dp? = null,
    val headerPadding: Dp? = null,
    val headerTopBorderRadius: Dp? = null,
    val headerBottomRowLeftColumnGap: Dp? = null,
    val headerMarginBottom: Dp? = null,
    val bodyPadding: Dp? = null,
    val bodyRightMarginLeft: Dp? = null,
    val statusLargeRowGap: Dp? = null,
    val statusTopBorderRadius: Dp? = null,
    val shapeBorderColor: Color? = null,
    val shapeColor: Color? = null,
    val statusSurfaceColorDefault: Color? = null,
    val statusSurfaceColorLoud: Color? = null,
)
