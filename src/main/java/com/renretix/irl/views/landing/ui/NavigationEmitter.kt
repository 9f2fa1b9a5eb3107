/*
 * Collects navigation routes from a flow and passes each route string straight to the held
 * controller's navigate.
 */
package com.renretix.irl.views.landing.ui

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector
import routes.NavigationRoute

internal class NavigationEmitter(private val navController: NavController) : FlowCollector<NavigationRoute> {
    override suspend fun emit(value: NavigationRoute) {
        navController.navigate(value.route())
    }
}
