/*
 * Resolves a pre-search deeplink into a target URL. It reads the current location through
 * GetLocationParams, takes businessType, origin and vendorId from the deeplink parameters, and
 * passes them with the user id to the repository's pre-search call. A successful outcome yields
 * the DTO's targetUrl, and an error outcome yields null.
 */
package com.renretix.food_discovery.businesslogic.handlers.deeplink.service

import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.businesslogic.usecases.GetLocationParams
import com.renretix.food_discovery.services.dtos.qc.PreSearchDeeplinkDTO
import com.renretix.food_discovery.services.repositories.DeeplinkSearchRepository
import com.renretix.food_discovery.services.repositories.DiscoveryRepository
import outcome.Outcome
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import com.renretix.commons.properties.UserProperties

class GetProductQCPreSearchDeeplinkHandler(
    private val getLocationParams: GetLocationParams,
    discoveryRepository: DiscoveryRepository,
    private val userProperties: UserProperties,
) : DeeplinkServiceHandler<String> {

    private val discoveryRepository: DeeplinkSearchRepository = discoveryRepository

    override suspend fun execute(params: Map<String, String>): String? {
        // A missing or unusable location is thrown as an exception rather than returned as null,
        // so callers must expect a throw as well as a null result.
        val location = getLocationParams() ?: throw FoodDiscoveryException("Location not available from deeplink")
        val lat = location.lat
        val lng = location.lng
        // Absent keys become empty strings, not null, before they reach the repository.
        val businessType = params[BUSINESS_TYPE_KEY].orEmpty()
        val origin = params[ORIGIN_KEY].orEmpty()
        // A user without an id is sent as 0.
        val userId = userProperties.userId() ?: 0L
        // A vendorId that is absent, empty or not a whole number is sent as null.
        val vendorId = params[VENDOR_ID_KEY]?.toLongOrNull()

        return (discoveryRepository as DiscoveryRepository).searchPreSearchDeeplink(
            lat = lat,
            lng = lng,
            businessType = businessType,
            origin = origin,
            userId = userId,
            vendorId = vendorId,
        ).let { response ->
            when (response) {
                is Outcome.Success -> (response.data as PreSearchDeeplinkDTO).targetUrl
                is Outcome.Error -> null
            }
        }
    }

    private companion object {

        const val BUSINESS_TYPE_KEY = "businessType"
        const val ORIGIN_KEY = "origin"
        const val VENDOR_ID_KEY = "vendorId"

    }

}
