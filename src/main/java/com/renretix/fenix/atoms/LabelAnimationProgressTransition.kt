/*
 * Gives Float animations between input phases a fixed 150 ms tween with the default easing, unlike
 * the spring used for colors.
 */
package com.renretix.fenix.atoms

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal val LabelAnimationProgressTransition: @Composable Transition.Segment<InputPhase>.() -> FiniteAnimationSpec<Float> = {
    tween(durationMillis = 150)
}
