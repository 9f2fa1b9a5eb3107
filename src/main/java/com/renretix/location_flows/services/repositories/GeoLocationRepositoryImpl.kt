/*
 * Implements reverse geocoding by forwarding both forms of the call, with their arguments
 * unchanged, to a remote data source.
 */
package com.renretix.location_flows.services.repositories

import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_flows.services.datasource.GeoLocationRemoteDataSource
import com.renretix.models.errors.ServiceError

class GeoLocationRepositoryImpl(private val geoLocationRemoteDataSource: GeoLocationRemoteDataSource) : GeoLocationRepository {

    override fun reverseGeocodeLocation(
        lat: Double,
        lng: Double,
        onSuccess: ((ReverseGeoCodedAddress) -> Unit)?,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        // The callbacks are passed through as given, including nulls, so the data source decides
        // when each one runs.
        geoLocationRemoteDataSource.reverseGeocodeLocation(lat, lng, onSuccess, onError, onFinish)
    }

    /**
     * Returns the data source's Result as it is.
     */
    override suspend fun reverseGeocodeLocation(lat: Double, lng: Double) =  geoLocationRemoteDataSource.reverseGeocodeLocation(lat, lng)
}
