/*
 * Bundles an icon with its tint colour and size as one immutable value, with equality and copy
 * generated by the data class.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

data class IconConfigProgressBarMov (
    val icon: IconTheme.Icon,
    val color: Color,
    val size: Dp,
)
