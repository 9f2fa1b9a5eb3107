/*
 * Supplies the matching exit transition, a 500 ms fade-out that ignores the scope. It pairs in
 * length with the enter fade, so the outgoing and incoming screens cross-fade over the same span.
 */
package com.renretix.compliance.view.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

internal object NavigationHelperExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        fadeOut(
            animationSpec = tween(
                durationMillis = 500,
            ),
        )
}
