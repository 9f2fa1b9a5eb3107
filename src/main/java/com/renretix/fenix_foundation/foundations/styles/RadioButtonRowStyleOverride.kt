package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of RadioButtonRowStyle sets; a null value keeps the style's own.
 */
data class RadioButtonRowStyleOverride(
    val labelColor: Color? = null,
    val descriptionColor: Color? = null,
    val gap: Dp? = null,
    val shapePaddingTop: Dp? = null,
    val shapePaddingBottom: Dp? = null,
    val shapePaddingLeft: Dp? = null,
    val shapePaddingRight: Dp? = null,
    val descriptionMarginTop: Dp? = null,
    val labelTypographyStyle: Typography? = null,
    val descriptionTypographyStyle: Typography? = null,
)
