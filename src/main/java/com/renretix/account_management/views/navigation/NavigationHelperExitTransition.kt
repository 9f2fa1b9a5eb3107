package com.renretix.account_management.views.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * Mirrors NavigationHelperEnterTransition, so a destination leaving fades out over the same 500
 * milliseconds as the new one fades in.
 */
internal val NavigationHelperExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    fadeOut(
        animationSpec = tween(500)
    )
}
