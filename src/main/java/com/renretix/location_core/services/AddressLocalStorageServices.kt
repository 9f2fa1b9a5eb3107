/*
 * Contract for changing the user's locally kept address list: adding, updating, and removing by
 * id.
 */
package com.renretix.location_core.services

import com.renretix.models.models.location.Address

interface AddressLocalStorageServices {
    suspend fun addNewAddress(address: Address)
    suspend fun removeMyAddressesByIds(addressesId: List<Long>)
    suspend fun updateAddress(address: Address)
}
