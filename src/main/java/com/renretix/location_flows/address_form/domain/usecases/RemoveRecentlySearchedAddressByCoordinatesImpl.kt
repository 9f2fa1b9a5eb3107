/*
 * Removes a recently searched address by rebuilding its id from the latitude and longitude strings
 * and asking the repository to remove that id.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.utils.CoordinatesUtil

import javax.inject.Inject

class RemoveRecentlySearchedAddressByCoordinatesImpl @Inject constructor(
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository
) : RemoveRecentlySearchedAddressByCoordinates {

    override suspend fun invoke(latitude: String?, longitude: String?) {
        // A null or non-numeric string gives a null double here, which then passes through
        // toNotNullable before the id is built.
        val addressId = CoordinatesUtil.buildIdByCoordinates(
            latitude = latitude?.toDoubleOrNull().toNotNullable(),
            longitude = longitude?.toDoubleOrNull().toNotNullable()
        )
        recentlySearchedAddressRepository.remove(addressId)
    }
}
