/*
 * Holds a header's string together with the typography and Compose color used to draw it, with
 * value equality and copy from the data class.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.ui.graphics.Color

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

public data class VendorCartHeaderText(
    val text: String,
    val typography: Typography,
    val color: Color,
)
