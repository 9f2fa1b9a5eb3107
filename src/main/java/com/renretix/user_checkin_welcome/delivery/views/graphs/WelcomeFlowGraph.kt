/*
 * Builds a Compose navigation host for the welcome flow with two destinations, both showing
 * WelcomeFlowScreen with the shared view model and nav controller. The entry destination is the
 * start and passes fixed step values. The steps destination reads a step count, current step and
 * destination string from its route. Transitions are turned off, and on both destinations the
 * system back press goes to the supplied callback.
 */
package com.renretix.user_checkin_welcome.delivery.views.graphs

import androidx.activity.compose.BackHandler
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.renretix.user_checkin_welcome.delivery.viewmodels.WelcomeFlowViewModel
import com.renretix.user_checkin_welcome.delivery.views.screens.WelcomeFlowScreen

/**
 * Step total given to the entry screen; it is public, unlike the current step below.
 */
const val INITIAL_STEPS = 3
private const val CURRENT_STEP = 1

@Composable
fun WelcomeFlowNavigationGraph(
    navController: NavHostController,
    viewModel: WelcomeFlowViewModel,
    backPressed: () -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = WelcomeFlowRoutes.Entry.route(),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        composable(
            route = WelcomeFlowRoutes.Entry.route()
        ) {
            // Because this is always enabled, system back never pops this back stack; the caller's
            // callback decides what happens.
            BackHandler(true, backPressed)
            WelcomeFlowScreen(
                viewModel,
                navController,
                INITIAL_STEPS,
                CURRENT_STEP
            )
        }

        // These argument names must match the placeholders in the steps route string, or their
        // values are not parsed into the arguments bundle.
        composable(
            route = WelcomeFlowRoutes.Steps.route(),
            arguments = listOf(
                navArgument("STEPS") { type = NavType.IntType },
                navArgument("CURRENT_STEP") { type = NavType.IntType },
                navArgument("DESTINATION") { type = NavType.StringType }
            )
        ) { navBack ->
            BackHandler(true, backPressed)
            // The screen is only shown once the step arguments are available
            navBack.arguments?.let { args ->
                WelcomeFlowScreen(
                    viewModel,
                    navController,
                    args.getInt("STEPS"),
                    args.getInt("CURRENT_STEP"),
                    args.getString("DESTINATION")
                )
            }
        }
    }
}
