/*
 * Function object that gives a slower 900 ms fade-in, for the same enter-transition slot as the
 * 500 ms variant.
 */
package com.renretix.my_favorites.views.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object NavigationHelperSlowEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(entrance: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // Only the duration differs from the fast version, and tween keeps its default easing.
        return fadeIn(animationSpec = tween(900))
    }
}
