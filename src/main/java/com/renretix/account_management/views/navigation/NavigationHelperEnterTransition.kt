/*
 * Supplies the fade-in used when a navigation destination enters, lasting 500 milliseconds to
 * match the fade-out in NavigationHelperExitTransition.
 */
package com.renretix.account_management.views.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

internal val NavigationHelperEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    fadeIn(
        animationSpec = tween(500)
    )
}
