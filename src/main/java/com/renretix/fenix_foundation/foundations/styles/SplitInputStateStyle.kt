package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of SplitInputStyle sets; a null value keeps the style's own.
 */
data class SplitInputStateStyle(
    val borderColor: Color? = null,
    val separatorColor: Color? = null,
    val borderWidth: Dp? = null,
    val titleTextColor: Color? = null,
    val dropdownTextColor: Color? = null,
    val dropdownButtonIconColor: Color? = null,
    val placeholderTextColor: Color? = null,
    val textColor: Color? = null,
    val shapeHeight: Dp? = null,
    val dropdownSpacings: Dp? = null,
    val dropdownTypographyStyle: Typography? = null,
    val dropdownImageHeight: Dp? = null,
    val dropdownImageWidth: Dp? = null,
    val separatorRightMargin: Dp? = null,
    val separatorLeftMargin: Dp? = null,
    val separatorWidth: Dp? = null,
    val borderRadius: Dp? = null,
    val sidePaddings: Dp? = null,
    val titleTypographyStyle: Typography? = null,
    val titleSideGaps: Dp? = null,
    val placeholderTypographyStyle: Typography? = null,
    val textTypographyStyle: Typography? = null,
    val errorTextTopMargin: Dp? = null,
    val errorTextTypography: Typography? = null,
    val errorTextColor: Color? = null,
    val errorTextIconSize: Dp? = null,
    val errorTextIconColor: Color? = null,
    val errorTextIconRightMargin: Dp? = null,
    val labelLeftMargin: Dp? = null,
    val labelRightMargin: Dp? = null,
)
