/*
 * Contract for reading and saving the current location's country.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.models.models.location.Country

interface CurrentLocationDataSource {
    fun getCountry(): Country?
    fun saveCountry(country: Country)
}
