/*
 * Gets the country code by routing a fixed location deeplink to a DeeplinkResponse. A null
 * response, location, country or code yields null.
 */
package com.renretix.chat.services.repositories.location

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class UserLocationDataRepositoryImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) : LocationInfoRepository {

    override suspend fun getCountryCode(): String? {
        return deeplinkServiceRouter("sampleapp://location/all", DeeplinkResponse::class.java)
            ?.location?.country?.code
    }

}
