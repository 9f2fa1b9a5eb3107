/*
 * Fade-in enter transition for Compose navigation: a single stateless object serves as the
 * enter-transition function, ignoring the scope and fading in.
 */
package com.renretix.phone_validation.view.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

internal object EnterTransitionLambda : (
        (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition?
        ) {
    /**
     * The scope is unused, so every destination gets the same 500 ms fade-in.
     */
    override fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): EnterTransition {
        return fadeIn(tween(500))
    }
}
