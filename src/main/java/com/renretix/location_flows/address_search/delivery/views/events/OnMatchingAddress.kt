/*
 * Defines a matching-address location event with no payload; build returns a new private instance
 * on each call.
 */
package com.renretix.location_flows.address_search.delivery.views.events

import com.renretix.location_flows.commons.bus.v2.LocationEvent

internal interface OnMatchingAddress: LocationEvent {

    companion object {
        fun build(): OnMatchingAddress {
            return BuildEvent()
        }
    }

    private class BuildEvent(): OnMatchingAddress
}
