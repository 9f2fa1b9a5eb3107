/*
 * Declares suspending access to a user's addresses. It covers lookup by id, listing by country,
 * creating or updating validated addresses with an optional area id override, and batch deletion
 * by id.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Address

interface UserAddressRepository {
    /**
     * Returns a bare nullable Address, while the other methods here wrap their results in Result.
     */
    suspend fun getAddressById(addressId: Long?): Address?
    suspend fun getUserAddresses(countryId: Long?): Result<List<Address>?>
    suspend fun createValidatedAddress(
        address: Address,
        areaIdToOverride: Long?
    ): Result<Long?>

    suspend fun updateValidatedAddress(
        address: Address,
        areaIdToOverride: Long?
    ): Result<Long?>

    suspend fun deleteUserAddresses(addressesId: List<Long>): Result<List<Long>>
}
