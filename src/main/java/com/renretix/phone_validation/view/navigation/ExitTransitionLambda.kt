/*
 * Fade-out exit transition for Compose navigation: the mirror of the enter object, fading the
 * departing destination out over the same duration.
 */
package com.renretix.phone_validation.view.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

internal object ExitTransitionLambda : (
        (AnimatedContentScope<NavBackStackEntry>) -> ExitTransition?
        ) {
    /**
     * Ignores the scope, so every exit is a 500 ms fade-out, matching the enter timing.
     */
    override fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): ExitTransition {
        return fadeOut(tween(500))
    }
}
