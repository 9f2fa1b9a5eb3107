/*
 * Loads the list of country configurations over the network. It implements CountryRepository
 * through a CountryClient obtained from ApiClient and maps the response wrapper to its countries
 * field.
 */
package com.renretix.useraccount.v1.infrastructure.repositories

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.useraccount.v1.domain.model.Country
import com.renretix.useraccount.v1.domain.model.CountryRepository
import com.renretix.useraccount.v1.infrastructure.apiClients.CountryClient
import io.reactivex.Single

class NetworkCountryRepository(
    private val apiClient: ApiClient
) : CountryRepository {

    /**
     * Nothing is cached here, so each call issues a fresh request.
     */
    override fun getCountriesConfiguration(): Single<List<Country>> {
        return apiClient.create(CountryClient::class, CountryClient::getCountriesConfiguration)
            .getCountriesConfiguration()
            .map { it.countries }
    }
}
