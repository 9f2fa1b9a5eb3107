package com.renretix.fenix.businesscomponents.food

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Look of [FenixMovProgressBar], filled in from the theme by the component: its paddings, the gap
 * after the leading icon, the gap above the bar and the title text.
 */
data class MovProgressBarStyle(
    val paddingStart: Dp,
    val paddingTop: Dp,
    val paddingEnd: Dp,
    val paddingBottom: Dp,
    val paddingEndIcon: Dp,
    val advanceTopPadding: Dp,
    val titleColor: Color,
    val titleStyle: Typography,
)
