/*
 * Turns the device's current position and the remote reverse-geocoding response into location
 * domain types. fetchLocation calls GetCurrentLocation and maps a successful result to
 * Coordinates. reverseGeocodeLocation asks the remote data source and, on success, saves the area
 * id to the area repository before mapping the response field by field into
 * ReverseGeoCodedAddress. Errors from the data source are passed on with the same error value.
 */
package com.renretix.location_flows.validation_map.services.repositories

import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.businesslogic.entities.domain.reverse.GatedCommunity
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.domain.entities.Coordinates
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_core.services.repositories.AreaRepositoryImpl
import com.renretix.location_flows.core.domain.usecases.GetCurrentLocation
import com.renretix.location_flows.validation_map.services.sources.remote.GeoLocationRemoteDataSource
import extensions.toDoubleValue
import geolocation.GeoLocationService
import locationresult.LocationResult
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class GeoLocationServiceService(
    private val geoLocationRemoteDataSource: GeoLocationRemoteDataSource,
    areaRepository: AreaRepositoryImpl,
    private val getCurrentLocation: GetCurrentLocation
) :
    GeoLocationService {

    /**
     * The constructor takes the concrete AreaRepositoryImpl, but the field is typed as the
     * AreaRepository interface, so calls below go through the interface.
     */
    private val areaRepository: AreaRepository = areaRepository

    override suspend fun fetchLocation(): Coordinates? {
        val locationResult = getCurrentLocation()
        // Any result other than Success becomes null, so the caller gets no detail about why the
        // location failed.
        return if (locationResult is LocationResult.Success) {
            Coordinates(locationResult.latitude.toDoubleValue(), locationResult.longitude.toDoubleValue())
        } else {
            null
        }
    }

    suspend fun reverseGeocodeLocation(latitude: Double, longitude: Double): AddressRepositoryResult<ReverseGeoCodedAddress> {
        return when (val result = geoLocationRemoteDataSource.reverseGeocodeLocation(latitude, longitude)) {
            is AddressRepositoryResult.Success -> {
                val response = result.data
                // The save happens before the result is built. A missing areaId is still saved, as
                // an empty string, rather than skipped.
                areaRepository.saveAreaId(response.areaId ?: "")
                AddressRepositoryResult.Success(
                    ReverseGeoCodedAddress(
                        latitude = response.latitude,
                        longitude = response.longitude,
                        street = response.street,
                        streetNumber = response.streetNumber,
                        neighborhood = response.neighborhood,
                        zoneId = response.zoneId,
                        city = response.city,
                        cityId = response.cityId,
                        neighborhoodId = response.neighborhoodId,
                        locationType = LocationType.fromValue(response.locationType),
                        gatedCommunity = response.metadata?.let {
                            // A gated community is created whenever metadata is present, even if
                            // communityName is null, which gives an empty name. Without metadata
                            // the field is null.
                            GatedCommunity(
                                name = it.communityName ?: ""
                            )
                        },
                        isConfirmed = response.isConfirmed
                    )
                )
            }

            is AddressRepositoryResult.Error -> {
                // A new Error is built because the success type differs between the two results,
                // but it carries the same error value.
                AddressRepositoryResult.Error(result.error)
            }
        }
    }
}
