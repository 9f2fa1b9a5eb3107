package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The values one state of ProductCardMStyle sets; a null value keeps the style's own.
 */
data class ProductCardMStateStyle(
    val cardBackgroundColor: Color? = null,
    val cardBorderColor: Color? = null,
    val cardContainerStroke: Color? = null,
    val cardContainerBackground: Color? = null,
    val cardContainerBorderRadius: Dp? = null,
    val thumbnailSize: Dp? = null,
    val vendorContentTop: Dp? = null,
    val vendorContentBottom: Dp? = null,
    val vendorContentSides: Dp? = null,
    val contentMarginTop: Dp? = null,
    val contentMarginBottom: Dp? = null,
    val contentMarginSides: Dp? = null,
)
