/*
 * Defines the location bus event for a fetched location, carrying whether it lies in another
 * country. Callers can create it only through build, because the implementing class is private.
 */
package com.renretix.location_flows.address_search.delivery.views.events

import com.renretix.location_flows.commons.bus.v2.LocationEvent

internal interface OnFetchedLocation : LocationEvent {
    val isAnotherCountry: Boolean

    companion object {
        fun build(
            isAnotherCountry: Boolean
        ): OnFetchedLocation {
            return BuildEvent(
                isAnotherCountry = isAnotherCountry
            )
        }
    }

    private class BuildEvent(override val isAnotherCountry: Boolean): OnFetchedLocation
}
