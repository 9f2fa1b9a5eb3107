/*
 * Contract for turning a latitude and longitude into an address, wrapped in Result so that a
 * failure comes back as a value.
 */
package com.renretix.location_flows.validation_map.domain.repositories

import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.utils.wrappers.Result

interface GeoLocationRepository {
    suspend fun reverseGeocodeLocation(lat: Double, lng: Double): Result<ReverseGeoCodedAddress>
}
