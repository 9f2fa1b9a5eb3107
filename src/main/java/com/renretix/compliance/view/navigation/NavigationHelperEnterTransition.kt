/*
 * Supplies a navigation enter transition that fades the incoming destination in over 500 ms and
 * ignores the transition scope. It is a function object, so it fits any parameter of this lambda
 * type.
 */
package com.renretix.compliance.view.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

internal object NavigationHelperEnterTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(
        composable: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition =
        fadeIn(
            animationSpec = tween(
                durationMillis = 500,
            ),
        )
}
