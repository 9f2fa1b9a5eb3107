/*
 * Looks up a country by its code, fetching the country list through the deeplink service router.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.fintech_checkout.summary.data.model.countries.CountriesResponse
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.DeeplinkBuilder

class GetAvailableCountries(private val deeplinkServiceRouter: DeeplinkServiceRouter) {
    /**
     * Codes are matched ignoring case, so "ar" finds "AR". Returns null when the router yields
     * nothing, the list is null, or no code matches.
     */
    suspend fun getCountryFromCode(countryCode: String): Country? =
        DeeplinkBuilder().host("location").path("countries").build(false).let { url ->
            deeplinkServiceRouter(url, CountriesResponse::class.java)
                ?.countries
                ?.find { it.code.equals(countryCode, ignoreCase = true) }
        }
}
