package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of DishStoriesCardStyle sets; a null value keeps the style's own.
 */
data class DishStoriesCardStyleOverrides(
    val borderWidth: Dp? = null,
    val borderColor: Color? = null,
    val borderRadius: Dp? = null,
    val paddingTop: Dp? = null,
    val paddingRight: Dp? = null,
    val paddingBottom: Dp? = null,
    val paddingLeft: Dp? = null,
    val titleTypography: Typography? = null,
    val titleColor: Color? = null,
    val imageHeight: Dp? = null,
    val gradientHeight: Dp? = null,
)
