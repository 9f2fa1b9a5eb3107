/*
 * Contract for a shared location-flow context: the current latitude, longitude and place, a reset,
 * and a check for real coordinates.
 */
package com.renretix.location_flows.core.services.sources.local

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place

interface LocationFlowDataContextLocalDataSource {
    var latitude: Double
    var longitude: Double
    fun getPlace(): Place?
    fun setPlace(place: Place)
    fun clean()
    fun hasCoordinates(): Boolean
}
