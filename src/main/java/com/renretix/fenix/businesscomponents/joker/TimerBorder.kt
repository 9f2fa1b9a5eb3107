package com.renretix.fenix.businesscomponents.joker

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Immutable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

/**
 * Border width and color of the timer.
 *
 * @property widthSize The width of the timer border.
 * @property color The color of the timer border.
 */
@Immutable
data class TimerBorder(
    val widthSize: Dp,
    val color: Color,
)
