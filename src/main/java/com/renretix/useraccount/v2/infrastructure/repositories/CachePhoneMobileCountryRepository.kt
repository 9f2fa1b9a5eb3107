/*
 * Serves the selectable country list from the in-memory repository and calls the country service
 * only while that cache is empty. A fetched list is stored on success, so later calls skip the
 * network.
 */
package com.renretix.useraccount.v2.infrastructure.repositories

import com.renretix.useraccount.v2.domain.model.CountryService
import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.useraccount.v2.domain.repository.PhoneMobileCountryRepository
import io.reactivex.Single

internal class CachePhoneMobileCountryRepository(
    private val inMemoryCountryRepository: InMemoryPhoneMobileCountryRepository,
    private val countryService: CountryService,
) : PhoneMobileCountryRepository {

    override fun findAll(): Single<List<SelectableCountry>> =
        inMemoryCountryRepository.findAll().flatMap {
            // An empty cache counts as not loaded, so if the service returns an empty list, the
            // next call fetches again.
            if (it.isNotEmpty()) {
                Single.just(it)
            } else {
                countryService.getCountries().doOnSuccess {
                    inMemoryCountryRepository.putAll(it)
                }
            }
        }
}
