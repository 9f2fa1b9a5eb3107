package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import countries.CountriesResponse
import country.CountryInfo
import com.renretix.routing.businesslogic.DeeplinkBuilder

class GetAvailableCountries(private val deeplinkServiceRouter: DeeplinkServiceRouter) {
    /**
     * Country code matching ignores case, so "ar" matches "AR"; returns null when routing fails or
     * no entry matches.
     */
    suspend fun getCountryFromCode(countryCode: String): CountryInfo? =
        DeeplinkBuilder().apply {
            // Builds the internal "location/countries" deeplink and routes it as a service
            // request, not a screen navigation.
            setHost("location")
            addSegment("countries")
        }.build(false).let { url ->
            deeplinkServiceRouter.route(url, CountriesResponse::class.java)
                ?.countries
                ?.find { it.code.equals(countryCode, ignoreCase = true) }
        }
}
