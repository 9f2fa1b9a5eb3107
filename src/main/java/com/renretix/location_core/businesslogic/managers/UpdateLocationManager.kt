/*
 * Declares a single operation that updates the user's location from a LocationSearched value.
 */
package com.renretix.location_core.businesslogic.managers

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

interface UpdateLocationManager {

    fun updateUserLocationSearchedNotNearLocation(locationSearched: LocationSearched)
}
