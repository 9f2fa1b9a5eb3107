/*
 * Supplies a navigation pop-exit transition that fades the leaving destination out over 500
 * milliseconds.
 */
package com.renretix.my_profile.views.register.dataRegister.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * Nullable return matches the navigation transition lambda type; this lambda always returns a
 * fade.
 */
private val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
    fadeOut(animationSpec = tween(durationMillis = 500))
}
