/*
 * Declares the suspend operations for creating, updating, deleting and listing a user's saved
 * addresses, each returning its outcome wrapped in a Response rather than throwing.
 */
package com.renretix.location_core.services.apiclient

import com.renretix.location_core.services.dtos.DeleteUserAddressesResult
import com.renretix.models.results.GetSavedAddressResult
import com.renretix.location_core.services.dtos.SaveAddressResult
import com.renretix.models.models.location.Address
import com.renretix.models.response.Response

interface UserAddressApiClient {

    /**
     * In the implementation, a non-null areaIdToOverride replaces the area converted from the
     * address, while null leaves it as is.
     */
    suspend fun createValidatedAddress(
        address: Address,
        areaIdToOverride: Long?,
    ): Response<SaveAddressResult>

    suspend fun deleteUserAddresses(
        addressesId: String,
    ): Response<DeleteUserAddressesResult>

    suspend fun getUserAddresses(
            countryId: Long?,
    ): Response<GetSavedAddressResult>

    suspend fun updateValidatedAddress(
        address: Address,
        areaIdToOverride: Long?,
    ): Response<SaveAddressResult>
}
