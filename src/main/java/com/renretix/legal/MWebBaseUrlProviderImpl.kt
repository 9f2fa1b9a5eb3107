/*
 * Resolves the web base URL by mapping the stored country id to an MWebBaseUrl entry and asking
 * that entry for the URL of the build's environment; countries outside the mapping yield null.
 */
package com.renretix.legal

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.providers.data.Environment
import com.renretix.servicecore.internal.providers.data.MWebBaseUrl
import com.renretix.di.core.inject

class MWebBaseUrlProviderImpl : MWebBaseUrlProvider, PeyaKoinComponent {
    private val locationDataRepository: LocationDataRepository by inject()

    override fun find(): String? =
        findCountryUrl(locationDataRepository.countryId)?.getUrl(getEnvironment())

    /**
     * Ids not listed, such as 4 or 0, return null, which makes find return null.
     */
    private fun findCountryUrl(countryId: Long): MWebBaseUrl? {
        return when (countryId) {
            1L -> MWebBaseUrl.URUGUAY
            2L -> MWebBaseUrl.CHILE
            3L -> MWebBaseUrl.ARGENTINA
            6L -> MWebBaseUrl.COLOMBIA
            11L -> MWebBaseUrl.PANAMA
            15L -> MWebBaseUrl.PARAGUAY
            17L -> MWebBaseUrl.BOLIVIA
            18L -> MWebBaseUrl.REP_DOMINICANA
            else -> null
        }
    }

    private fun getEnvironment(): Environment {
        // Only the exact variant string "staging" selects STG; any other variant falls back to
        // PROD.
        val rustyEnvironment = BuildConfig.BUILD_VARIANT
        return if (rustyEnvironment == "staging") Environment.STG else Environment.PROD
    }
}
