/*
 * Callback-based contract for reading a user's saved addresses and for creating or updating an
 * address, with its area optionally replaced. Every callback is nullable, so a caller may ignore
 * success, error or completion.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.models.results.GetSavedAddressResult
import com.renretix.location_flows.services.dtos.SaveAddressResult
import com.renretix.models.errors.ServiceError
import com.renretix.models.models.location.Address

interface UserAddressApiClient {

    fun getUserAddresses(
        countryId: Long?,
        onSuccess: ((GetSavedAddressResult) -> Unit)?,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?
    )

    /**
     * areaIdToOverride has no default and must be passed, even as null, while the three callbacks
     * default to null.
     */
    @Suppress("LongParameterList")
    fun createValidatedAddress(
        address: Address,
        areaIdToOverride: Long?,
        onSuccess: ((SaveAddressResult) -> Unit)? = null,
        onError: ((ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    )

    @Suppress("LongParameterList")
    fun updateValidatedAddress(
        address: Address,
        areaIdToOverride: Long?,
        onSuccess: ((SaveAddressResult) -> Unit)? = null,
        onError: ((ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    )
}
