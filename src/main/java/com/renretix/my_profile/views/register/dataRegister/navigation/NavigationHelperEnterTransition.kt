/*
 * Supplies a navigation enter transition that fades the incoming destination in over 500
 * milliseconds.
 */
package com.renretix.my_profile.views.register.dataRegister.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * Nullable return matches the navigation transition lambda type; this lambda always returns a
 * fade.
 */
private val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
    fadeIn( animationSpec = tween(durationMillis = 500))
}
