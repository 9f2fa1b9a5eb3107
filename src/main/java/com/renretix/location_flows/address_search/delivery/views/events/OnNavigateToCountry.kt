/*
 * Defines a location event with no payload for navigating to country selection, created only
 * through build.
 */
package com.renretix.location_flows.address_search.delivery.views.events

import com.renretix.location_flows.commons.bus.v2.LocationEvent

interface OnNavigateToCountry : LocationEvent {
    companion object {
        fun build(): OnNavigateToCountry {
            return BuildEvent()
        }
    }

    private class BuildEvent(): OnNavigateToCountry
}
