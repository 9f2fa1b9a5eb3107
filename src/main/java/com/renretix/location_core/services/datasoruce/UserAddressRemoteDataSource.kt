/*
 * Contract for remote user address operations: listing by an optional country, deleting by an id
 * string, and creating or updating validated addresses with an optional area id override.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Address

internal interface UserAddressRemoteDataSource {
    suspend fun deleteUserAddresses(addressesId: String): Result<List<Long>>
    suspend fun getUserAddresses(countryId : Long?): Result<List<Address>>
    suspend fun createValidatedAddress(address: Address, areaIdToOverride :Long?): Result<Long>
    suspend fun updateValidatedAddress(address: Address, areaIdToOverride :Long?): Result<Long>
}
