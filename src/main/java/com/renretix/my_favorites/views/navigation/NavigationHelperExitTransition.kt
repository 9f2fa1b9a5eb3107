/*
 * Function object that gives a 500 ms fade-out, for use wherever an exit-transition lambda over
 * back-stack entries is expected.
 */
package com.renretix.my_favorites.views.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object NavigationHelperExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(entrance: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // It lasts as long as the 500 ms fade-in, so a paired enter and exit end together.
        return fadeOut(animationSpec = tween(500))
    }
}
