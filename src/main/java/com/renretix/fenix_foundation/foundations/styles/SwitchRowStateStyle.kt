package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of SwitchRowStyle sets; a null value keeps the style's own.
 */
data class SwitchRowStateStyle(
    val labelColor: Color? = null,
    val descriptionColor: Color? = null,
    val labelTypographyStyle: Typography? = null,
    val descriptionTypographyStyle: Typography? = null,
    val descriptionMarginTop: Dp? = null,
    val gap: Dp? = null,
    val shapePaddingTop: Dp? = null,
    val shapePaddingBottom: Dp? = null,
    val shapePaddingLeft: Dp? = null,
    val shapePaddingRight: Dp? = null,
)
