/*
 * Finds a country in the repository's full list, matched by id or by code, and hands it to
 * ChangeCountry to apply.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.services.repositories.CountryRepository

class ChangeCountryByCode(
    private val countryRepository: CountryRepository,
    private val changeCountry: ChangeCountry,
) {

    suspend fun changeCountryById(countryId: Long){
        // Only the first match is applied. With no match, the call returns quietly and nothing
        // changes.
        countryRepository.getCountries().firstOrNull { it.id == countryId }?.let{ country ->
            changeCountry.invoke(country)
        }
    }

    suspend fun changeCountryByCode(countryCode: String){
        countryRepository.getCountries().firstOrNull { it.code == countryCode }
            ?.let{ country ->
                changeCountry.invoke(country)
             }
    }
}
