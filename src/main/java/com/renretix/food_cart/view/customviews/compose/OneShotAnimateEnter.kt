package com.renretix.food_cart.view.customviews.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * Triggers an animated visibility change once on first composition.
 * It waits for the first composition, then launches the animation in a new composition.
 * @param enter The enter transition.
 * @param content The composable content to be animated.
 */
@Composable
fun OneShotAnimateEnter(
    modifier: Modifier = Modifier,
    enter: EnterTransition = slideInVertically { it },
    content: @Composable () -> Unit
) {
    // Starts false so the first frame composes hidden; AnimatedVisibility only plays the enter
    // transition on a false-to-true change.
    var visible by remember { mutableStateOf(false) }

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = enter
    ) {
        content()
    }

    // The constant key runs this once per entry into composition; recomposition does not restart
    // it, so the animation plays a single time.
    LaunchedEffect(true) {
        visible = true
    }
}
