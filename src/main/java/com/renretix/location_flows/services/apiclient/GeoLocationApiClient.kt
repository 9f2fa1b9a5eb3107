/*
 * Declares suspending geolocation calls: reverse geocoding from latitude, longitude and an
 * optional uuid, and locating an address from country, city and address text, each returning
 * Response.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.models.results.LocationAddressResult
import com.renretix.location_flows.services.dtos.ReverseGeoCodingResult
import com.renretix.models.response.Response

interface GeoLocationApiClient {

    suspend fun getReverseGeoCodedAddress(
        lat: Double,
        lng: Double,
        uuid: String? = null,
    ): Response<ReverseGeoCodingResult>

    suspend fun locateAddress(
        country: String,
        city: String,
        address: String,
    ): Response<LocationAddressResult>
}
