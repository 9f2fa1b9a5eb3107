/*
 * Loads all selectable countries from the repository and, inside the same Single, gives each one a
 * flag URL built from its country code before the list is emitted.
 */
package com.renretix.countryselection.domain.actions

import com.renretix.countryselection.domain.model.SelectableCountry
import com.renretix.countryselection.domain.repository.SelectableCountryRepository
import com.renretix.useraccount.v2.domain.flag.FlagUrlBuilder
import io.reactivex.Single

class GetSelectableCountries(
    private val countryRepository: SelectableCountryRepository,
    private val flagUrlBuilder: FlagUrlBuilder
) {

    operator fun invoke(): Single<List<SelectableCountry>> {
        return countryRepository
            .findAll()
            .map { countries ->
                countries.forEach { country ->
                    country.flagUrl = flagUrlBuilder.build(
                        country.code
                    )
                }
                countries
            }
    }
}
