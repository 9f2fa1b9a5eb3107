package com.renretix.fenix.businesscomponents

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

/**
 * Trailing icon of [VendorCartHeader]. When set, the whole header becomes clickable and
 * calls [onClick].
 */
data class VendorCartHeaderIcon(
    val icon: IconTheme.Icon,
    val size: Dp,
    val color: Color,
    val onClick: () -> Unit,
)
