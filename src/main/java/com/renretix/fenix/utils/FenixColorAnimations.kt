package com.renretix.fenix.utils

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.theme.LocalTransitionTheme

/** Length of a Fenix colour change between two states of a component. */
private const val FenixColorAnimationMillis = 200

/**
 * Animates towards [targetValue] along the theme's "show" transition curve, whose token holds the
 * four cubic-bezier control values "x1,y1,x2,y2".
 */
@Composable
private fun animateFenixColorAsState(targetValue: Color, label: String): State<Color> {
    val (x1, y1, x2, y2) = LocalTransitionTheme.current.transitionShow.value
        .split(",")
        .map { it.trim().toFloat() }
    return animateColorAsState(
        targetValue = targetValue,
        animationSpec = tween(FenixColorAnimationMillis, easing = CubicBezierEasing(x1, y1, x2, y2)),
        label = label,
    )
}

/** Text colour animated with the Fenix transition. */
@Composable
fun animateFenixTextColorAsState(targetValue: Color): State<Color> =
    animateFenixColorAsState(targetValue, "FenixTextColor")

/** Icon colour animated with the Fenix transition. */
@Composable
fun animateFenixIconColorAsState(targetValue: Color): State<Color> =
    animateFenixColorAsState(targetValue, "FenixIconColor")

/** Shape (surface) colour animated with the Fenix transition. */
@Composable
fun animateFenixShapeColorAsState(targetValue: Color): State<Color> =
    animateFenixColorAsState(targetValue, "FenixShapeColor")
