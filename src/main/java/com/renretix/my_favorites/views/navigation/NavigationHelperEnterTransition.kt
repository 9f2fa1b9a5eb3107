/*
 * Function object that gives a 500 ms fade-in, for use wherever an enter-transition lambda over
 * back-stack entries is expected.
 */
package com.renretix.my_favorites.views.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object NavigationHelperEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * The scope is ignored, so every pair of destinations gets the same fade.
     */
    override fun invoke(entrance: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return fadeIn(animationSpec = tween(500))
    }
}
