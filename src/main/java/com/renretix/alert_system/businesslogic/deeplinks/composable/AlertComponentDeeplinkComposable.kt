/*
 * Turns deep link parameters into a composable that shows an Alert inside FenixTheme. A missing
 * origin or style becomes an empty string.
 */
package com.renretix.alert_system.businesslogic.deeplinks.composable

import androidx.compose.runtime.Composable
import com.renretix.alert_system.delivery.alert.Alert
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkHandler

/**
 * Main deep link class to handle the alert component display app wide
 */
internal class AlertComponentDeeplinkComposable : ComposableDeeplinkHandler {
    override fun execute(data: Map<String, String>): @Composable (() -> Unit) {
        val origin = data["origin"] ?: ""
        val style = data["style"] ?: ""
        // A missing "state" means show. Any other value is parsed with String.toBoolean, so only a
        // case-insensitive "true" gives true.
        val stateShow = data["state"]?.toBoolean() ?: true

        return {
            FenixTheme {
                Alert(origin, style, stateShow)
            }
        }
    }
}
