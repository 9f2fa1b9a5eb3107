/*
 * Enter transition for navigation destinations: it ignores its scope argument and fades the
 * content in over 500 milliseconds, matching NavigationHelperExitTransition's timing.
 */
package com.renretix.mail_validation.views.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

internal val NavigationHelperEnterTransition = {
    _: AnimatedContentTransitionScope<NavBackStackEntry> ->
    fadeIn(animationSpec = tween(durationMillis = 500))
}
