package com.renretix.fenix.businesscomponents.food

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

/**
 * Icon, color and size for an icon in the progress bar.
 */
data class IconConfigProgressBarMov (
    val icon: IconTheme.Icon,
    val color: ColorTheme.IconColor,
    val size: SizingTheme.IconSize,
)
