/*
 * Fills in an address's city name by looking up the city at its coordinates, then mutates and
 * returns that same address object.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates
import com.renretix.location_flows.core.delivery.extensions.getCoordinates
import com.renretix.models.models.location.Address

import javax.inject.Inject

class FillAddressDataImpl @Inject constructor(
    private val getCityByCoordinates: GetCityByCoordinates
) : FillAddressData {

    override suspend fun fillData(address: Address, cityId: Long?): Address {
        // A null, zero or negative city id returns the address untouched with no lookup; for
        // example, cityId 0 skips the city search.
        if (cityId == null || cityId <= 0) return address

        val coordinates = address.getCoordinates()
        val city = getCityByCoordinates(coordinates = coordinates)

        address.apply {
            cityName = city.name
        }

        return address
    }
}
