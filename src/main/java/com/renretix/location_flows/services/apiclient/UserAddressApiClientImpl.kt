/*
 * Implements the address client by building a call with ApiClient.create from UserAddressService
 * and handing it to ApiManager.call together with the error and finish callbacks. The success
 * lambda given to ApiManager only forwards the result to onSuccess, so a null onSuccess discards
 * it. Create and update prepare the request the same way: the domain Address is converted to an
 * AddressDT data model, and any non-null area override is written onto that model before the call
 * is built.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.models.results.GetSavedAddressResult
import com.renretix.location_flows.services.dtos.SaveAddressResult
import com.renretix.models.apidata.AddressDT
import com.renretix.models.errors.ServiceError
import com.renretix.models.models.location.Address
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient

internal class UserAddressApiClientImpl(
    private val apiClient: ApiClient,
    private val apiManager: ApiManager
) : UserAddressApiClient {

    override fun getUserAddresses(
        countryId: Long?,
        onSuccess: ((GetSavedAddressResult) -> Unit)?,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        val call = apiClient.create(
            UserAddressService::class,
            UserAddressService::getUserAddressesAsync
        ).getUserAddressesAsync(countryId)
        apiManager.call(call, onError, onFinish) { result ->
            onSuccess?.invoke(result)
        }
    }

    override fun createValidatedAddress(
        address: Address,
        areaIdToOverride: Long?,
        onSuccess: ((SaveAddressResult) -> Unit)?,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        val addressDataModel = AddressDT.toDataModel(address)
        // The override is applied after conversion, so it replaces whatever area the converted
        // model held. For example, 42 makes the request carry area 42, while null leaves the
        // converted area unchanged.
        areaIdToOverride?.let {
            addressDataModel.setAreaID(it)
        }
        val call = apiClient.create(
            UserAddressService::class,
            UserAddressService::saveValidatedAddressAsync
        ).saveValidatedAddressAsync(addressDataModel)
        apiManager.call(call, onError, onFinish) { result ->
            onSuccess?.invoke(result)
        }
    }

    override fun updateValidatedAddress(
        address: Address,
        areaIdToOverride: Long?,
        onSuccess: ((SaveAddressResult) -> Unit)?,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        val addressDataModel = AddressDT.toDataModel(address)
        // The id comes from the domain address and is passed as a separate argument alongside the
        // converted data model.
        val addressId = address.id

        areaIdToOverride?.let {
            addressDataModel.setAreaID(it)
        }

        val call = apiClient.create(
            UserAddressService::class,
            UserAddressService::updateValidatedAddressAsync
        ).updateValidatedAddressAsync(addressId, addressDataModel)
        apiManager.call(call, onError, onFinish) { result ->
            onSuccess?.invoke(result)
        }
    }
}
