package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of NavigableRowlistStyle sets; a null value keeps the style's own.
 */
data class NavigableRowlistStyleOverrides(
    val shapeColor: Color? = null,
    val labelColor: Color? = null,
    val primaryLeftTextColor: Color? = null,
    val primaryRightTextColor: Color? = null,
    val secondaryLeftTextColor: Color? = null,
    val secondaryRightTextColor: Color? = null,
    val rightIconColor: Color? = null,
    val horizontalMargins: Dp? = null,
    val verticalMargins: Dp? = null,
    val leftContainerToTextsGap: Dp? = null,
    val labelTypography: Typography? = null,
    val primaryLeftTextTypography: Typography? = null,
    val primaryLeftTextRightMargin: Dp? = null,
    val primaryRightTextTypography: Typography? = null,
    val primaryRightTextRightMargin: Dp? = null,
    val primaryContainerMinHeight: Dp? = null,
    val secondaryLeftTextTypography: Typography? = null,
    val secondaryLeftTextRightMargin: Dp? = null,
    val secondaryRightTextTypography: Typography? = null,
    val tagRightMargin: Dp? = null,
    val rightIconSize: Dp? = null,
)
