/*
 * Fetches countries through a CountryClient that the ApiClient builds, and keeps only the
 * countries that have every field a SelectableCountry needs.
 */
package com.renretix.useraccount.v2.infrastructure.repositories

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.useraccount.v2.domain.model.Country
import com.renretix.useraccount.v2.domain.model.CountryService
import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.useraccount.v2.infrastructure.apiClients.CountryClient
import com.renretix.useraccount.v2.infrastructure.model.GetCountriesResponse
import io.reactivex.Single

internal class NetworkCountryService(private val apiClient: ApiClient) : CountryService {

    override fun getCountries(): Single<List<SelectableCountry>> =
        apiClient.create(CountryClient::class, CountryClient::getCountriesConfiguration)
            .getCountriesConfiguration().map {
                extractCountries(it)
            }

    private fun createSelectableCountry(country: Country): SelectableCountry? =
        if (country.code != null && country.name != null && country.phonePrefix != null && country.phonePlaceholder != null) {
            SelectableCountry(
                country.id,
                country.code,
                country.name,
                country.flagUrl,
                country.phonePrefix,
                country.phonePlaceholder,
            )
        } else {
            null
        }

    private fun extractCountries(response: GetCountriesResponse): List<SelectableCountry> =
        response.countries.mapNotNull {
            createSelectableCountry(it)
        }
}
