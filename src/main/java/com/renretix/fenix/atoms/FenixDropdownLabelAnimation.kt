package com.renretix.fenix.atoms

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * Indicates the transition configuration for the Animation.
 */
internal val FenixDropdownLabelAnimation: @Composable Transition.Segment<InputPhase>.() -> FiniteAnimationSpec<Float> = { tween(durationMillis = 150) }
