/*
 * Shows or hides content with AnimatedVisibility. By default it enters with a spring expansion
 * that grows downward from the top edge, starting at 20 px. It exits with a linear 400 ms vertical
 * shrink. Passing enter or exit replaces that default entirely, and the modifier goes to the
 * animated container.
 */
package com.renretix.checkout_summary.ui.util

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SummaryAnimateVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean,
    enter: EnterTransition = expandVertically(
        animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
        expandFrom = Alignment.Top,
        // Expansion starts from a fixed height of 20 px
        initialHeight = { 20 }
    ),
    exit: ExitTransition = shrinkVertically(
        animationSpec = tween(durationMillis = ANIMATION_DURATION, easing = LinearEasing)
    ),
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = enter,
        exit = exit
    ) {
        content()
    }
}

/**
 * Exit length in milliseconds, read only by the default exit transition, so a caller-supplied exit
 * ignores it.
 */
private const val ANIMATION_DURATION = 400
