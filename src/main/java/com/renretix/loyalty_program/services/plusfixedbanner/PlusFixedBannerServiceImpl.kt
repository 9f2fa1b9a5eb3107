/*
 * Adapts PlusFixedBannerClient to PlusFixedBannerService by collapsing each ApiResult into a
 * nullable value. Success gives the banner data or Unit, and failure gives null, so no failure
 * details reach callers.
 */
package com.renretix.loyalty_program.services.plusfixedbanner

import com.renretix.loyalty_program.services.plusfixedbanner.dtos.ClosePlusFixedBannerRequest
import com.renretix.loyalty_program.services.plusfixedbanner.dtos.PlusFixedBannerData
import com.renretix.servicecore.apiclients.manager.ApiResult

class PlusFixedBannerServiceImpl constructor(private val plusFixedBannerClient: PlusFixedBannerClient) : PlusFixedBannerService {

    override suspend fun getPlusFixedBanner(
        origin: String,
        vendorId: Int?,
        countryId: Int,
        cartId: String?,
        shopId: String?,
        movReached: Boolean?,
        occasion: String?,
        isHighDelay: Boolean?
    ): PlusFixedBannerData? {
        // The arguments are passed straight through in the client's parameter order.
        return when (val result = plusFixedBannerClient.getFixedBanner(
            origin,
            vendorId,
            countryId,
            cartId,
            shopId,
            movReached,
            occasion,
            isHighDelay
        )) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> null
        }
    }

    /**
     * The entry point id travels as the request's origin and the interaction as its eventType.
     */
    override suspend fun closePlusFixedBanner(entryPointId: String, actionInteraction: String): Unit? {
        val ok = plusFixedBannerClient.closeFixedBanner(
            ClosePlusFixedBannerRequest(
                origin = entryPointId,
                eventType = actionInteraction
            )
        ) is ApiResult.Success
        // Unit marks a successful close and null a failed one, so callers can test the result with
        // a null check.
        return when(ok){
            true -> Unit
            false -> null
        }
    }

}
