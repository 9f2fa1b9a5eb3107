/*
 * Groups three Float animation states, one each for the left, middle and right sections.
 */
package com.renretix.fenix.patterns

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * copy() is shallow, so copies share the same Animatable instances.
 */
internal data class FillFractions(
    val left: Animatable<Float, AnimationVector1D>,
    val middle: Animatable<Float, AnimationVector1D>,
    val right: Animatable<Float, AnimationVector1D>,
)
