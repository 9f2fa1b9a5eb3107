/*
 * Supplies the enter transition for an animated navigation destination, returning
 * EnterExitTransitionKt.d built from a 500 ms tween with zero delay.
 */
package com.renretix.irl.views.navigation

import androidx.compose.animation.EnterExitTransitionKt
import androidx.navigation.NavBackStackEntry
import u0.AnimatedScope
import u0.EnterTransition
import v0.AnimationSpecs

internal object NavigationHelperAnimatedComposable1 : Function1<AnimatedScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(
        composable: AnimatedScope<NavBackStackEntry>,
    ): EnterTransition {
        return EnterExitTransitionKt.d(AnimationSpecs.tween(500, 0, null, 6), 0.0f, 2)
    }
}
