package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of IconTextButtonStyle sets; a null value keeps the style's own.
 */
data class AnimatableObjectForIconTextButton(
    val iconColor: Color? = null,
    val textColor: Color? = null,
    val loaderColor: Color? = null,
    val loaderHeight: Dp? = null,
    val loaderWidth: Dp? = null,
    val gap: Dp? = null,
    val iconSize: Dp? = null,
    val typographicStyle: Typography? = null,
)
