/*
 * Defines three shadow levels, each in a downward form and an upward form whose vertical offset is
 * negated.
 */
package com.renretix.fenix_foundation.foundations.themes

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.renretix.fenix_foundation.foundations.theme.ShadowTheme

import com.renretix.fenix_foundation.foundations.primitives.Shadow

/**
 * All six shadows share one colour, zero spread and zero horizontal offset, so only vertical
 * offset and blur differ.
 */
public val FenixShadowTheme = object : ShadowTheme() {
    // Blur is twice the vertical offset at each level: 4 to 8 here, 8 to 16 for medium, 12 to 24
    // for high.
    override val shadowLow = Shadow(
        offsetX = 0.dp,
        offsetY = 4.dp,
        blurRadius = 8.dp,
        spread = 0.dp,
        color = Color(0x14100423)
    )
    // A negative offsetY casts the shadow above the element instead of below.
    override val shadowLowUp = Shadow(
        offsetX = 0.dp,
        offsetY = (-4).dp,
        blurRadius = 8.dp,
        spread = 0.dp,
        color = Color(0x14100423)
    )
    override val shadowMedium = Shadow(
        offsetX = 0.dp,
        offsetY = 8.dp,
        blurRadius = 16.dp,
        spread = 0.dp,
        color = Color(0x14100423)
    )
    override val shadowMediumUp = Shadow(
        offsetX = 0.dp,
        offsetY = (-8).dp,
        blurRadius = 16.dp,
        spread = 0.dp,
        color = Color(0x14100423)
    )
    override val shadowHigh = Shadow(
        offsetX = 0.dp,
        offsetY = 12.dp,
        blurRadius = 24.dp,
        spread = 0.dp,
        color = Color(0x14100423)
    )
    override val shadowHighUp = Shadow(
        offsetX = 0.dp,
        offsetY = (-12).dp,
        blurRadius = 24.dp,
        spread = 0.dp,
        color = Color(0x14100423)
    )
}
