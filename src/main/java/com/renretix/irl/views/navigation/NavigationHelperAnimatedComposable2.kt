/*
 * Supplies the exit transition for an animated navigation destination, returning
 * EnterExitTransitionKt.e built from the same 500 ms, zero-delay tween as the enter transition.
 */
package com.renretix.irl.views.navigation

import androidx.compose.animation.EnterExitTransitionKt
import androidx.navigation.NavBackStackEntry
import u0.AnimatedScope
import u0.ExitTransition
import v0.AnimationSpecs

internal object NavigationHelperAnimatedComposable2 : Function1<AnimatedScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(
        composable: AnimatedScope<NavBackStackEntry>,
    ): ExitTransition {
        return EnterExitTransitionKt.e(AnimationSpecs.tween(500, 0, null, 6), 0.0f, 2)
    }
}
