package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The values one state of DeduplicationStyle sets; a null value keeps the style's own.
 */
data class DeduplicationStyleValues(
    val background: Color? = null,
    val borderColor: Color? = null,
    val borderRadius: Dp? = null,
    val borderWidth: Dp? = null,
    val roundedCornerShape: Dp? = null,
    val buttonStartPadding: Dp? = null,
    val buttonTopPadding: Dp? = null,
    val buttonEndPadding: Dp? = null,
    val buttonBottomPadding: Dp? = null,
    val dividerPaddingVertical: Dp? = null,
    val dividerPaddingHorizontal: Dp? = null,
)
