/*
 * Supplies the color animation spec for changes between input phases: a default spring, whose
 * timing comes from physics rather than a fixed duration.
 */
package com.renretix.fenix.atoms

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val FenixInputColorTransition: @Composable Transition.Segment<InputPhase>.() -> FiniteAnimationSpec<Color> = {
    spring()
}
