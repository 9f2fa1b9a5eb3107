/*
 * Loads countries over the network and turns the response into domain countries, dropping any
 * entry that lacks a required field; failures are re-wrapped without their data.
 */
package com.renretix.phone_validation.view.selectCountryPrefix.domain.services.repositories.implementations

import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.phone_validation.view.selectCountryPrefix.domain.services.api.CountryClient
import com.renretix.phone_validation.view.selectCountryPrefix.domain.services.dto.Country
import com.renretix.phone_validation.view.selectCountryPrefix.domain.services.dto.GetCountriesResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.ClientGenerator

internal class NetworkSelectCountryRepository(
    private val generator: ClientGenerator
) {

    /**
     * The client is built on first use, so creating the repository does not call the generator.
     */
    private val client by lazy {
        generator.create(CountryClient::class.java)
    }

    /**
     * A Failure is rebuilt with the same error so its type matches the SelectableCountry list
     * result.
     */
    suspend fun getCountries(): ApiResult<List<SelectableCountry>> =
        when (val result = client.getCountriesConfiguration()) {
            is ApiResult.Failure -> ApiResult.Failure(result.error)
            is ApiResult.Success -> {
                // Any country whose code, name, phone prefix or placeholder is null is skipped,
                // while a null id or flagUrl is kept. For example, five countries where one has a
                // null phonePrefix give four results.
                val selectableCountries = result.data.countries.mapNotNull {
                    if (it.code == null
                        || it.name == null
                        || it.phonePrefix == null
                        || it.phonePlaceholder == null
                    ) {
                        null
                    } else {
                        SelectableCountry(
                            it.id,
                            it.code,
                            it.name,
                            it.flagUrl,
                            it.phonePrefix,
                            it.phonePlaceholder
                        )
                    }
                }
                // If every entry is dropped, this is still a Success, holding an empty list.
                ApiResult.Success(selectableCountries)
            }
        }
}
