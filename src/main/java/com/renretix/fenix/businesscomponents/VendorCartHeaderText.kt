package com.renretix.fenix.businesscomponents

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import typography.Typography

/**
 * Text, typography and colour are stored as one value, so equal instances compare and hash equal
 * by all three fields.
 */
public data class VendorCartHeaderText(
    val text: String,
    val typography: Typography,
    val color: ColorTheme.TextColor,
)
