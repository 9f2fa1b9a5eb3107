/*
 * Draws the awareness progress bar, moving its fill toward each new currentTime value over one
 * second at constant speed, with null treated as 0.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import com.renretix.fenix.molecules.FenixProgressBarAdvance

@Composable
internal fun AnimatedVisibilityScope.AwarenessProgressBarContent(
    currentTime: Float?
) {
    val progress = remember { mutableFloatStateOf(0f) }
    // If currentTime goes from 0.2 to 0.5, the bar moves evenly from 0.2 to 0.5 over 1000 ms. A
    // new target arriving mid-animation continues from the value shown at that moment.
    val animatedProgress by animateFloatAsState(
        targetValue = currentTime ?: 0f,
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
    )
    // Runs again only when currentTime changes, copying the value (0 for null) into the remembered
    // progress state.
    LaunchedEffect(currentTime) {
        syncAwarenessProgress(progress, currentTime)
    }
    FenixProgressBarAdvance(progress = animatedProgress)
}
