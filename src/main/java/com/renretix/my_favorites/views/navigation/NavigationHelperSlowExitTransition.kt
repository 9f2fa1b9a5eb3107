/*
 * Function object that gives a slower 900 ms fade-out, matching the 900 ms fade-in so paired
 * transitions end together.
 */
package com.renretix.my_favorites.views.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object NavigationHelperSlowExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(entrance: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The scope is ignored, so the fade is the same for every destination.
        return fadeOut(animationSpec = tween(900))
    }
}
