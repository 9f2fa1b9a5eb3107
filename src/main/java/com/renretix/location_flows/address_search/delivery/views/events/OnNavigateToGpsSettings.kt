/*
 * Defines a location event with no payload for navigating to GPS settings; build returns a new
 * instance on every call.
 */
package com.renretix.location_flows.address_search.delivery.views.events

import com.renretix.location_flows.commons.bus.v2.LocationEvent

interface OnNavigateToGpsSettings : LocationEvent {
    companion object {
        fun build(): OnNavigateToGpsSettings {
            return BuildEvent()
        }
    }

    private class BuildEvent(): OnNavigateToGpsSettings
}
