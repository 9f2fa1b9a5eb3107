package com.renretix.fenix.atoms

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Indicates the transition configuration for the Animation.
 */
internal val FenixDropdownColorTransition: @Composable Transition.Segment<InputPhase>.() -> FiniteAnimationSpec<Color> = { spring() }
