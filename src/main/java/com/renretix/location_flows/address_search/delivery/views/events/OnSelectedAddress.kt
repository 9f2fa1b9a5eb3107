/*
 * Defines the location event for a selected Address. build wraps the address in a private
 * implementation, so the event can be created only through build.
 */
package com.renretix.location_flows.address_search.delivery.views.events

import com.renretix.location_flows.commons.bus.v2.LocationEvent
import com.renretix.models.models.location.Address

interface OnSelectedAddress : LocationEvent {
    val address: Address

    companion object {
        fun build(
            address: Address
        ): OnSelectedAddress {
            return BuildEvent(
                address = address
            )
        }
    }

    private class BuildEvent(override val address: Address): OnSelectedAddress
}
