/*
 * Turns deeplink parameters into a composable that shows the location header information, parsing
 * the flag once when the handler runs.
 */
package com.renretix.user_checkin_home_header.delivery.deeplinks.composable

import androidx.compose.runtime.Composable
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkHandler
import com.renretix.user_checkin_home_header.delivery.components.LocationHeaderInformation

internal class EntryPointLocationInformationDeeplinkHandler : ComposableDeeplinkHandler {
    override fun execute(params: Map<String, String>): @Composable () -> Unit {
        // Strict parsing accepts only an exact "true" or "false"; any other text or a missing key
        // gives false.
        val showLocationHeaderInformation = params["show_location_information"]?.toBooleanStrictOrNull() ?: false
        return {
            LocationHeaderInformation(showLocationHeaderInformation = showLocationHeaderInformation)
        }
    }
}
