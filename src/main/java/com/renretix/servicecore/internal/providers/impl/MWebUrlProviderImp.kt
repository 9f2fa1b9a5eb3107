/*
 * Chooses the base URL for MWebUrlProvider. The demo flavor flag picks the staging or production
 * environment, and the country code from locationDataRepository picks an MWebBaseUrl entry that
 * supplies the URL for that environment. Both are read on every call, so a country change shows up
 * on the next call.
 */
package com.renretix.servicecore.internal.providers.impl

import com.renretix.commons.properties.AppProperties
import com.renretix.model.utils.CountryEnum
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.providers.MWebUrlProvider
import com.renretix.servicecore.internal.providers.data.Environment
import com.renretix.servicecore.internal.providers.data.MWebBaseUrl

class MWebUrlProviderImp(
    private val appProperties: AppProperties,
    private val locationDataRepository: LocationDataRepository,
) : MWebUrlProvider {

    override fun getBaseUrl(): String {
        // Demo flavor builds use STG; all other builds use PROD.
        val environment = if (appProperties.isDemoFlavor) Environment.STG else Environment.PROD
        return getBaseUrlByEnvironment(locationDataRepository.getCountryCode(), environment)
    }

    /**
     * Compares the code with each CountryEnum code by string equality, and any other code, known
     * or not, gets the URURUGUAY entry. For example, Peru's code in a demo build returns
     * MWebBaseUrl.PERU.getUrl(STG).
     */
    private fun getBaseUrlByEnvironment(countryCode: String, environment: Environment) = when (countryCode) {
        CountryEnum.ARGENTINA.code -> MWebBaseUrl.ARGENTINA.getUrl(environment)
        CountryEnum.BOLIVIA.code -> MWebBaseUrl.BOLIVIA.getUrl(environment)
        CountryEnum.CHILE.code -> MWebBaseUrl.CHILE.getUrl(environment)
        CountryEnum.COLOMBIA.code -> MWebBaseUrl.COLOMBIA.getUrl(environment)
        CountryEnum.PANAMA.code -> MWebBaseUrl.PANAMA.getUrl(environment)
        CountryEnum.PARAGUAY.code -> MWebBaseUrl.PARAGUAY.getUrl(environment)
        CountryEnum.REPUBLICA_DOMINICANA.code -> MWebBaseUrl.REP_DOMINICANA.getUrl(environment)
        CountryEnum.VENEZUELA.code -> MWebBaseUrl.VENEZUELA.getUrl(environment)
        CountryEnum.EL_SALVADOR.code -> MWebBaseUrl.EL_SALVADOR.getUrl(environment)
        CountryEnum.NICARAGUA.code -> MWebBaseUrl.NICARAGUA.getUrl(environment)
        CountryEnum.PERU.code -> MWebBaseUrl.PERU.getUrl(environment)
        CountryEnum.ECUADOR.code -> MWebBaseUrl.ECUADOR.getUrl(environment)
        CountryEnum.GUATEMALA.code -> MWebBaseUrl.GUATEMALA.getUrl(environment)
        CountryEnum.HONDURAS.code -> MWebBaseUrl.HONDURAS.getUrl(environment)
        CountryEnum.COSTA_RICA.code -> MWebBaseUrl.COSTA_RICA.getUrl(environment)
        else -> MWebBaseUrl.URUGUAY.getUrl(environment)
    }
}
