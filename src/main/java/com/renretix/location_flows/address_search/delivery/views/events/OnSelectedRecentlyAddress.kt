/*
 * Defines the location event for choosing a recently searched address, carrying the
 * RecentlySearchedAddress passed to build.
 */
package com.renretix.location_flows.address_search.delivery.views.events

import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_flows.commons.bus.v2.LocationEvent

interface OnSelectedRecentlyAddress : LocationEvent {
    val address: RecentlySearchedAddress

    companion object {
        fun build(
            address: RecentlySearchedAddress
        ): OnSelectedRecentlyAddress {
            return BuildEvent(
                address = address
            )
        }
    }

    /**
     * The class is private, so outside code gets this event only from build; the address is stored
     * as passed.
     */
    private class BuildEvent(override val address: RecentlySearchedAddress): OnSelectedRecentlyAddress
}
