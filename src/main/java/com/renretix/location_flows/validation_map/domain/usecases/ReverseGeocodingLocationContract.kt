package com.renretix.location_flows.validation_map.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.validation_map.domain.repositories.GeoLocationRepository
import com.renretix.location_flows.validation_map.domain.repositories.GeoLocationTrackingRepository
import javax.inject.Inject

/**
 * What ReverseGeocodingLocationUseCase serves and its Hilt module binds (ReverseGeocodingLocation.kt holds another version's class of the same
 * name).
 */
interface ReverseGeocodingLocation {
    suspend operator fun invoke(lat: Double, lng: Double): Result<ReverseGeoCodedAddress>
}
