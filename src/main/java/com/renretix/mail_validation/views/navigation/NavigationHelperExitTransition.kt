/*
 * Exit transition for navigation destinations: it ignores its scope argument and fades the content
 * out over 500 milliseconds, matching NavigationHelperEnterTransition's timing.
 */
package com.renretix.mail_validation.views.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

internal val NavigationHelperExitTransition = {
    _: AnimatedContentTransitionScope<NavBackStackEntry> ->
    fadeOut(animationSpec = tween(durationMillis = 500))
}
