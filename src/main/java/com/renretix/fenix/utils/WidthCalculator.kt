package com.renretix.fenix.utils

import androidx.compose.ui.unit.Dp

/** Sizes items as a share of the screen width. */
class WidthCalculator private constructor() {
    companion object {
        fun create(): WidthCalculator = WidthCalculator()
    }
}

/** [fraction] (0 to 1) of [screenWidth]; a fraction above 1 still gives at most the screen width. */
fun WidthCalculator.calculateWidth(fraction: Float, screenWidth: Dp): Dp =
    screenWidth * fraction.coerceIn(0f, 1f)
