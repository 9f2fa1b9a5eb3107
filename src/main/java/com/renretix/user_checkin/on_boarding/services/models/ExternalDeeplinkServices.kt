/*
 * Holds the deeplink-service URIs that onboarding sends through the service router.
 */
package com.renretix.user_checkin.on_boarding.services.models

object ExternalDeeplinkServices {
    const val LOCATION_INITIAL_LOCATION_STATUS = "renretix://location_flows/initial_location_status"
}
