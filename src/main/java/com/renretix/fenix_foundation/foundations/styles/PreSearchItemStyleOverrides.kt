package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The values one state of PreSearchItemStyle sets; a null value keeps the style's own.
 */
data class PreSearchItemStyleOverrides(
    val cardSurfaceColor: Color? = null,
    val commonMarginTopToContainer: Dp? = null,
    val commonMarginBottomToContainer: Dp? = null,
    val commonMarginLeftToContainer: Dp? = null,
    val commonMarginRightToContainer: Dp? = null,
    val spacingBetweenItems: Dp? = null,
    val iconLeadingSize: Dp? = null,
    val iconLeadingColor: Color? = null,
    val iconLeadingBorderWidth: Dp? = null,
    val iconLeadingBorderRadius: Dp? = null,
    val iconLeadingBorderColor: Color? = null,
    val iconTrailingSize: Dp? = null,
    val iconTrailingColor: Color? = null,
    val thumbnailSize: Dp? = null,
    val thumbnailBorderWidth: Dp? = null,
    val thumbnailBorderRadius: Dp? = null,
    val thumbnailBorderColor: Color? = null,
)
