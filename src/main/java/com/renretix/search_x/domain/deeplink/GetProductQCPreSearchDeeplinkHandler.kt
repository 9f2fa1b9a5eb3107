/*
 * Reads the device location, the deeplink query parameters and the user id, asks the discovery
 * repository for a pre-search deeplink, and turns its result into a URL or null.
 */
package com.renretix.search_x.domain.deeplink

import com.renretix.search_x.data.exceptions.FoodDiscoveryException
import com.renretix.search_x.data.repositories.DiscoveryRepository
import com.renretix.search_x.data.repositories.DiscoveryRepositoryImpl
import com.renretix.search_x.domain.usecases.GetLocationParams
import deeplinks.DeeplinkHandler
import discovery.DiscoveryResult
import user.UserProperties

/**
 * Resolves a pre-search deeplink into the target URL returned by the discovery repository.
 * Returns null when the repository reports an error.
 */
public class GetProductQCPreSearchDeeplinkHandler constructor(
    private val getLocationParams: GetLocationParams,
    private val discoveryRepository: DiscoveryRepository,
    private val userProperties: UserProperties,
) : DeeplinkHandler<String> {

    override suspend fun execute(params: Map<String, String>): String? {
        // A missing location throws instead of returning null, so callers see it as a failure
        // rather than as a link that did not resolve.
        val location = getLocationParams()
            ?: throw FoodDiscoveryException("Location not available from deeplink")

        // Absent parameters fall back to empty strings, and a missing user id falls back to 0;
        // vendorId is null when it is absent or not numeric, so "12" gives 12L but "abc" gives
        // null.
        val result = (discoveryRepository as DiscoveryRepositoryImpl).fetchPreSearchDeeplink(
            latitude = location.latitude,
            longitude = location.longitude,
            businessType = params[BUSINESS_TYPE_KEY] ?: "",
            origin = params[ORIGIN_KEY] ?: "",
            userId = userProperties.userId ?: 0L,
            vendorId = params[VENDOR_ID_KEY]?.toLongOrNull(),
        )

        return when (result) {
            is DiscoveryResult.Success -> result.value.targetUrl
            is DiscoveryResult.Error -> null
        }
    }

    private companion object {
        const val BUSINESS_TYPE_KEY = "businessType"
        const val ORIGIN_KEY = "origin"
        const val VENDOR_ID_KEY = "vendorId"
    }
}
