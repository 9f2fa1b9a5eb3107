/*
 * Adapts the location repository's available countries to the country-selection domain by wrapping
 * each one in a SelectableCountry.
 */
package com.renretix.country.selection

import com.renretix.countryselection.domain.model.SelectableCountry
import com.renretix.countryselection.domain.repository.SelectableCountryRepository
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.models.location.repositories.LocationDataRepository
import io.reactivex.Single

class PeyaSelectableCountryRepository : SelectableCountryRepository, PeyaKoinComponent {

    private val locationDataRepository: LocationDataRepository by inject()

    /**
     * Single.just builds the list when findAll is called, not when the Single is subscribed to, so
     * every subscriber sees that snapshot.
     */
    override fun findAll(): Single<List<SelectableCountry>> =
        Single.just(getCountries())

    /**
     * Only the map's values are used, and a null map gives an empty list.
     */
    private fun getCountries(): List<SelectableCountry> =
        locationDataRepository.getAvailableCountries()?.values?.map { SelectableCountry(it) } ?: emptyList()
}
