package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Shadow

/**
 * The values one state of VendorCardMStyle sets; a null value keeps the style's own.
 */
data class VendorCardMStateStyle(
    val cardBackgroundColor: Color? = null,
    val cardBorderColor: Color? = null,
    val cardContainerStroke: Color? = null,
    val cardContainerBackground: Color? = null,
    val cardContainerBorderWidth: Dp? = null,
    val cardContainerBorderRadius: Dp? = null,
    val contentPadding: Dp? = null,
    val contentMarginGap: Dp? = null,
    val headlineRowGap: Dp? = null,
    val deliveryFeeHeight: Dp? = null,
    val shadow: Shadow? = null,
)
