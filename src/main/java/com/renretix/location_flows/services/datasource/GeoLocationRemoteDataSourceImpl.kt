/*
 * Reverse-geocodes a latitude and longitude into a ReverseGeoCodedAddress through two clients: a
 * callback path over the legacy client and a suspending path over the newer one. Only the callback
 * path keeps state between calls, in reverseUUID.
 */
package com.renretix.location_flows.services.datasource

import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.core.delivery.extensions.toDomainEntity
import com.renretix.location_flows.services.apiclient.GeoLocationApiClient
import com.renretix.location_flows.services.apiclient.GeoLocationApiClientLegacy
import com.renretix.models.errors.ServiceError
import com.renretix.models.response.Response

import java.util.UUID

class GeoLocationRemoteDataSourceImpl(
    private val geoLocationApiClientLegacy: GeoLocationApiClientLegacy,
    private val geoLocationApiClient: GeoLocationApiClient,
) : GeoLocationRemoteDataSource {

    // Id of the latest legacy request; older responses are ignored
    private var reverseUUID: String? = null

    override fun reverseGeocodeLocation(
        lat: Double, lng: Double, onSuccess: ((ReverseGeoCodedAddress) -> Unit)?,
        onError: ((ServiceError) -> Unit)?, onFinish: (() -> Unit)?
    ) {
        // The id is stored before the request so the success handler can match it against the
        // response's uuid. After two quick calls only the second id remains, so the first call's
        // success fires neither onSuccess nor onFinish.
        reverseUUID = UUID.randomUUID().toString()
        geoLocationApiClientLegacy.getReverseGeoCodedAddress(lat,
            lng,
            reverseUUID,
            onSuccess = {
                if (it.uuid == reverseUUID) {
                    onSuccess?.invoke(it.toDomainEntity())
                    onFinish?.invoke()
                }
            },
            onError = {
                onError?.invoke(it)
                onFinish?.invoke()
            })
    }

    override suspend fun reverseGeocodeLocation(lat: Double, lng: Double): Result<ReverseGeoCodedAddress> {
        return geoLocationApiClient.getReverseGeoCodedAddress(lat, lng).let {
            // Success is converted to the domain entity, Failed keeps its error, and any other
            // Response becomes a Failure with no error.
            when (it) {
                is Response.Success -> Result.Success(it.output.toDomainEntity())
                is Response.Failed -> Result.Failure(it.error)
                else -> Result.Failure()
            }
        }
    }
}
