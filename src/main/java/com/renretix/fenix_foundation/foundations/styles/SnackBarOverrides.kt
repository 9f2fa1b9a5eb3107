package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.primitives.Transition
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of SnackBarStyle sets; a null value keeps the style's own.
 */
data class SnackBarOverrides(
    val shapeSurfaceColor: Color? = null,
    val iconColor: Color? = null,
    val closeIconColor: Color? = null,
    val textColor: Color? = null,
    val shapeBorderRadius: Dp? = null,
    val shapeBorderColor: Color? = null,
    val shapeBorderWidth: Dp? = null,
    val typographyStyle: Typography? = null,
    val iconSize: Dp? = null,
    val closeIconSize: Dp? = null,
    val messageMarginTop: Dp? = null,
    val messageMarginBottom: Dp? = null,
    val iconMarginTop: Dp? = null,
    val iconMarginBottom: Dp? = null,
    val iconMarginLeft: Dp? = null,
    val iconMarginRight: Dp? = null,
    val closeIconMarginRight: Dp? = null,
    val closeIconMarginLeft: Dp? = null,
    val ctaMarginRight: Dp? = null,
    val ctaMarginLeft: Dp? = null,
    val shadow: Shadow? = null,
    val paddingBottom: Dp? = null,
    val paddingLeft: Dp? = null,
    val paddingRight: Dp? = null,
    val desktopPaddingTop: Dp? = null,
    val desktopPaddingRight: Dp? = null,
    val desktopMaxWidth: Dp? = null,
    val transitionShow: Transition? = null,
    val transitionHide: Transition? = null,
)
