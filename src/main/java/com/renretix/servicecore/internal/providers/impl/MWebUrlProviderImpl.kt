/*
 * Resolves mobile-web base URLs from inputs read on every call. The app flavor picks the
 * environment, and for the main base URL the stored country code picks the MWebBaseUrl entry. Demo
 * builds map to STG and all others to PROD. The courier-flow and web-apps URLs depend on the
 * environment alone.
 */
package com.renretix.servicecore.internal.providers.impl

import androidx.annotation.RestrictTo

import com.renretix.commons.properties.AppProperties
import com.renretix.model.utils.CountryEnum.*
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.providers.MWebUrlProvider
import com.renretix.servicecore.internal.providers.data.Environment
import com.renretix.servicecore.internal.providers.data.MWebBaseUrl

import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class MWebUrlProviderImpl @Inject constructor(
    private val appProperties: AppProperties,
    private val locationDataRepository: LocationDataRepository
) : MWebUrlProvider {

    override fun getBaseUrl(): String {

        // Nothing is cached: both the environment and the country are read each time the method
        // runs.
        val environment = if (appProperties.isDemoFlavor()) Environment.STG else Environment.PROD
        val countryCode = locationDataRepository.getCountryCode()

        // Matches the stored code against each listed CountryEnum code. For example, the Chile
        // code yields MWebBaseUrl.CHILE for the current environment. Any value not listed falls
        // through to the Uruguay URL.
        return when (countryCode) {
            ARGENTINA.code -> MWebBaseUrl.ARGENTINA.getUrl(environment)
            BOLIVIA.code -> MWebBaseUrl.BOLIVIA.getUrl(environment)
            CHILE.code -> MWebBaseUrl.CHILE.getUrl(environment)
            COLOMBIA.code -> MWebBaseUrl.COLOMBIA.getUrl(environment)
            PANAMA.code -> MWebBaseUrl.PANAMA.getUrl(environment)
            PARAGUAY.code -> MWebBaseUrl.PARAGUAY.getUrl(environment)
            // The enum names differ here: REPUBLICA_DOMINICANA in CountryEnum maps to
            // REP_DOMINICANA in MWebBaseUrl.
            REPUBLICA_DOMINICANA.code -> MWebBaseUrl.REP_DOMINICANA.getUrl(environment)
            VENEZUELA.code -> MWebBaseUrl.VENEZUELA.getUrl(environment)
            EL_SALVADOR.code -> MWebBaseUrl.EL_SALVADOR.getUrl(environment)
            NICARAGUA.code -> MWebBaseUrl.NICARAGUA.getUrl(environment)
            PERU.code -> MWebBaseUrl.PERU.getUrl(environment)
            ECUADOR.code -> MWebBaseUrl.ECUADOR.getUrl(environment)
            GUATEMALA.code -> MWebBaseUrl.GUATEMALA.getUrl(environment)
            HONDURAS.code -> MWebBaseUrl.HONDURAS.getUrl(environment)
            COSTA_RICA.code -> MWebBaseUrl.COSTA_RICA.getUrl(environment)
            else -> MWebBaseUrl.URUGUAY.getUrl(environment)
        }
    }

    override fun getCourierFlowBaseUrl(): String {
        val environment = if (appProperties.isDemoFlavor()) Environment.STG else Environment.PROD

        return MWebBaseUrl.COURIER_FLOW.getUrl(environment)
    }

    override fun getWebAppsBaseUrl(): String {
        val environment = if (appProperties.isDemoFlavor()) Environment.STG else Environment.PROD

        return MWebBaseUrl.WEB_APPS.getUrl(environment)
    }
}
