/*
 * Loads every country and the stored country from the repository, then wraps each country with a
 * flag that marks whether its id matches the stored one.
 */
package com.renretix.location_flows.country_selection.domain.usecases

import com.renretix.location_core.services.repositories.CountryRepositoryImpl
import entities.SelectableCountry
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class GetCountriesUseCase(
	private val countryRepository: CountryRepositoryImpl,
) {
	suspend operator fun invoke(): AddressRepositoryResult<List<SelectableCountry>> {
		val countries = countryRepository.getCountries()
		// If no country is stored, every item is unselected. If several countries share the stored
		// id, each of them is marked.
		val currentCountry = countryRepository.getStoredCountry()
		val countrySelectionItems = countries.map { country ->
			SelectableCountry(
				country = country,
				isSelected = currentCountry?.let { current -> country.id == current.id } ?: false
			)
		}
		return AddressRepositoryResult.Success(countrySelectionItems)
	}
}
