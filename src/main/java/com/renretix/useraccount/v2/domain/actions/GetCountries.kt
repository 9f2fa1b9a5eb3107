/*
 * Loads the selectable countries and fills in each one's flag URL, built from its code, before
 * emitting the list.
 */
package com.renretix.useraccount.v2.domain.actions

import com.renretix.useraccount.v2.domain.flag.FlagUrlBuilder
import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.useraccount.v2.domain.repository.PhoneMobileCountryRepository

import io.reactivex.Single

class GetCountries(
    private val countryRepository: PhoneMobileCountryRepository,
    private val flagUrlBuilder: FlagUrlBuilder
) {
    operator fun invoke(): Single<List<SelectableCountry>> = countryRepository.findAll().map {
        // apply changes the loaded country objects in place and hands back that same list.
        it.apply {
            forEach { country -> country.flagUrl = flagUrlBuilder.build(country.code) }
        }
    }
}
