/*
 * Builds the user's check-in address list. The stored location's country id is passed to the core
 * address use case, and each returned address is mapped into an AddressModel. getUserAddresses
 * then has the local source sort that list, while getAddressById reads a draft address locally.
 */
package com.renretix.user_checkin_addresses.services.sources.remote

import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.businesslogic.usecases.GetUserAddressesImpl
import com.renretix.models.models.location.Address
import com.renretix.user_checkin_addresses.core.services.sources.local.LocationLocalDataSource
import com.renretix.user_checkin_addresses.services.sources.local.UserAddressLocalDataSource
import models.AddressModel

internal class UserAddressRemoteDataSource(
    private val locationLocalDataSource: LocationLocalDataSource,
    private val coreUserAddresses: GetUserAddressesImpl,
    private val userAddressLocalDataSource: UserAddressLocalDataSource,
) {
    suspend fun fetchUserAddress(): List<AddressModel>? {
        // If no location or country is stored, a null id is passed to the use case.
        val coreAddresses = coreUserAddresses.invoke(
            id = locationLocalDataSource.getLocation()
                ?.country
                ?.id,
        )
        val addresses = coreAddresses?.map {
            // A null street becomes "" and is kept unless the gated-community rule below applies,
            // e.g. street "A" with fullStreet "A, Tower 2" gives "A, Tower 2".
            var street = it.street ?: ""

            // Gated communities prefer the full street when one is present
            if (it.locationType == LocationType.GATED_COMMUNITY &&
                it.fullStreet?.isNotEmpty() == true
            ) {
                street = it.fullStreet ?: ""
            }

            AddressModel(
                id = it.id?.toString() ?: "",
                street = street,
                alias = it.alias,
                addressNumber = it.complement,
                apartment = it.doorNumber,
                deliveryInstructions = it.notes,
                type = it.locationType,
            )
        }
        return addresses
    }

    suspend fun getUserAddresses(): List<AddressModel> {
        // A null fetch result and a null sorting result both become an empty list, so callers
        // never receive null.
        val list = fetchUserAddress() ?: return emptyList()
        return userAddressLocalDataSource.getSortedAddresses(list) ?: emptyList()
    }

    suspend fun getAddressById(addressId: Long): Address? = userAddressLocalDataSource.getDraftSaveAddress(addressId)
}
