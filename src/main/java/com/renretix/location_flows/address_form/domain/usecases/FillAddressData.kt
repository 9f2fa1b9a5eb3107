/*
 * Contract for completing an address's data, given an optional city id.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.models.models.location.Address

interface FillAddressData {
    suspend fun fillData(address: Address, cityId: Long?): Address
}
