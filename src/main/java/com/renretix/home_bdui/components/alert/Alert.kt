/*
 * Shows an alert by turning the view model's alert state into a deeplink. Show and Hide each carry
 * a visible flag, which goes into the route's state query parameter.
 */
package com.renretix.home_bdui.components.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.renretix.home_bdui.businesslogic.viewmodels.AlertState
import com.renretix.home_bdui.businesslogic.viewmodels.AlertsViewModel
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter

@Composable
internal fun Alert(
    alertsViewModel: AlertsViewModel
) {
    val alertState: AlertState by
    alertsViewModel
        .alertState()
        .collectAsState()

    // Any state other than Show or Hide maps to null, so no deeplink is routed.
    val visible = when (alertState) {
        is AlertState.Show -> { (alertState as AlertState.Show).visible }
        is AlertState.Hide -> { (alertState as AlertState.Hide).visible }
        else -> null
    }

    when (visible) {
        null -> Unit
        else -> {
            val scheme = "renretix://comms/alert?origin=home&state=${visible}"
            DeeplinkComposableRouter(deeplink = scheme)
        }
    }
}
