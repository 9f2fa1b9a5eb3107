/*
 * Declares how callers look up a cached user address by id and create or update an address. Create
 * and update report their outcome through nullable success, error and finish callbacks, not return
 * values.
 */
package com.renretix.location_flows.services.repositories

import com.renretix.location_flows.services.dtos.SaveAddressResult
import com.renretix.models.errors.ServiceError
import com.renretix.models.models.location.Address

interface UserAddressRepository {
    fun getCachedAddressById(id: Long?): Address?

    fun saveAddress(
        address: Address,
        areaIdToOverride: Long?,
        onSuccess: ((SaveAddressResult) -> Unit)?,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?)

    fun updateAddress(
        address: Address,
        areaIdToOverride: Long?,
        onSuccess: ((SaveAddressResult) -> Unit)?,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?)
}
