/*
 * Draws a shimmer by painting a base–highlight–base gradient that an infinite transition slides
 * across the element. The size captured after each layout sets both the sweep range and the
 * gradient length.
 */
package com.renretix.food_discovery.presentation.extensions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

fun Modifier.shimmerEffect(
    baseColor: Color,
    transitionColor: Color
): Modifier = composed {
    // Starts at zero, so until the first layout callback the sweep runs from 0 to 0 and the
    // gradient stays still.
    var size by remember { mutableStateOf(IntSize.Zero) }

    val transition = rememberInfiniteTransition(label = "")
    // Sweeps linearly from minus two widths to plus two widths every 1400 ms, then restarts; for
    // width 100 the start point moves from -200 to 200.
    val stateAnimation by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1400,
                easing = LinearEasing
            )
        ),
        label = ""
    )

    val gradientColors = listOf(
        baseColor,
        transitionColor,
        baseColor
    )

    // Start and end share the same y, so the gradient runs horizontally and is exactly one element
    // width long.
    background(
        Brush.linearGradient(
            colors = gradientColors,
            start = Offset(stateAnimation, size.height.toFloat()),
            end = Offset(stateAnimation + size.width, size.height.toFloat())
        )
    ).onGloballyPositioned { size = it.size }
}
