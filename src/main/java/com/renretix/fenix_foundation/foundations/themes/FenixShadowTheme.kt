package com.renretix.fenix_foundation.foundations.themes

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.renretix.fenix_foundation.foundations.theme.ShadowTheme

import com.renretix.fenix_foundation.foundations.primitives.Shadow

public val FenixShadowTheme = object : ShadowTheme() {
    // All shadows share one color and zero spread; blur is always twice the y offset, so 4, 8 and
    // 12 dp give blurs of 8, 16 and 24.
    override val shadowLow = Shadow(
        x = 0.dp,
        y = 4.dp,
        blur = 8.dp,
        spread = 0.dp,
        color = Color(0x14100423)
    )
    // Each "Up" variant negates y to cast the shadow upward with the same blur.
    override val shadowLowUp = Shadow(
        x = 0.dp,
        y = (-4).dp,
        blur = 8.dp,
        spread = 0.dp,
        color = Color(0x14100423)
    )
    override val shadowMedium = Shadow(
        x = 0.dp,
        y = 8.dp,
        blur = 16.dp,
        spread = 0.dp,
        color = Color(0x14100423)
    )
    override val shadowMediumUp = Shadow(
        x = 0.dp,
        y = (-8).dp,
        blur = 16.dp,
        spread = 0.dp,
        color = Color(0x14100423)
    )
    override val shadowHigh = Shadow(
        x = 0.dp,
        y = 12.dp,
        blur = 24.dp,
        spread = 0.dp,
        color = Color(0x14100423)
    )
    override val shadowHighUp = Shadow(
        x = 0.dp,
        y = (-12).dp,
        blur = 24.dp,
        spread = 0.dp,
        color = Color(0x14100423)
    )
}
