/*
 * Keeps the country list in a field that starts empty. findAll wraps whatever list is held at call
 * time, and putAll replaces the list whole rather than merging.
 */
package com.renretix.useraccount.v2.infrastructure.repositories

import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.useraccount.v2.domain.repository.PhoneMobileCountryRepository
import io.reactivex.Single

internal class InMemoryPhoneMobileCountryRepository : PhoneMobileCountryRepository {

    private var countries: List<SelectableCountry> = emptyList()

    override fun findAll(): Single<List<SelectableCountry>> = Single.just(countries)

    fun putAll(countries: List<SelectableCountry>) {
        this.countries = countries
    }
}
