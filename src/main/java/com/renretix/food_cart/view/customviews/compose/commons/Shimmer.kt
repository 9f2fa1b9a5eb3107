/*
 * Draws a box whose background is a linear gradient in divider colors. An endlessly restarting
 * float animation moves the gradient's end point, so the band of color sweeps diagonally from the
 * top-left corner. The constants below set the range and timing, and the caller's modifier decides
 * the box's size.
 */
package com.renretix.food_cart.view.customviews.compose.commons

import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

import com.renretix.food_cart.view.customviews.compose.DividerStyle

import v0.t_2

/**
 * Milliseconds each cycle waits before the offset starts moving, passed to tween as its delay.
 */
private const val delay = 300

private const val duration = 1000

/**
 * The offset runs from 0 to 1000 px. Past the end point the gradient holds its last color, as the
 * default clamp tile mode does.
 */
private const val initialValue = 0f

private const val targetValue = 1000f

@Composable
fun Shimmer(modifier: Modifier = Modifier) {
    // The transition is remembered, so recomposition keeps the running animation instead of
    // starting it over.
    val transition = rememberInfiniteTransition()
    val offset by transition.animateFloat(
        initialValue = initialValue,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(tween(duration, delay, t_2.d))
    )

    val colors = DividerStyle.colors()
    // The gradient end slides diagonally with the animated offset
    val offsetPx = Offset(offset, offset)
    val brush = Brush.linearGradient(
        colors = colors,
        start = Offset(0f, 0f),
        end = Offset(offsetPx.x, offsetPx.y)
    )
    Box(
        modifier = modifier.background(brush = brush)
    )
}
