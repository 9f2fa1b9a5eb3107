/*
 * Implements the address operations on top of BaseApiClient. Each method obtains a
 * UserAddressService through createService, passing a reference to the service method it then
 * calls, and wraps the returned payload with success(). Any Throwable raised along the way goes to
 * serviceErrorManager.process and becomes a Response through fail(), so callers receive a Response
 * instead of an exception. Create and update first convert the domain Address into an AddressDT
 * and may override its area before sending.
 */
package com.renretix.location_core.services.apiclient

import com.renretix.location_core.services.dtos.DeleteUserAddressesResult
import com.renretix.location_core.services.dtos.GetSavedAddressResult
import com.renretix.location_core.services.dtos.SaveAddressResult
import com.renretix.models.apidata.AddressDT
import com.renretix.models.models.location.Address
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

class UserAddressApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager,
) : BaseApiClient(apiClient, apiManager, serviceErrorManager),
    UserAddressApiClient {

    override suspend fun createValidatedAddress(
        address: Address,
        areaIdToOverride: Long?,
    ): Response<SaveAddressResult> {
        val dt = AddressDT.toDataModel(address)
            .also {
                // Only a non-null override replaces areaID. For example, an override of 12 sends
                // areaID 12, while null keeps the area produced by toDataModel.
                if (areaIdToOverride != null) it.areaID = areaIdToOverride
            }
        return try {
            createService<UserAddressService>(UserAddressService::saveValidatedAddressAsync)
                .saveValidatedAddressAsync(dt)
                .success()
        } catch (error: Throwable) {
            serviceErrorManager.process(error)
                .fail()
        }
    }

    /**
     * addressesId is forwarded unchanged as a single String, and nothing here splits or checks it.
     */
    override suspend fun deleteUserAddresses(addressesId: String): Response<DeleteUserAddressesResult> =
            try {
                createService<UserAddressService>(UserAddressService::deleteUserAddresses)
                        .deleteUserAddresses(addressesId)
                        .success()
            } catch (error: Throwable) {
                serviceErrorManager.process(error)
                        .fail()
            }

    override suspend fun getUserAddresses(countryId: Long?): Response<GetSavedAddressResult> =
            try {
                createService<UserAddressService>(UserAddressService::getUserAddressesAsync)
                        .getUserAddressesAsync(countryId)
                        .success()
            } catch (error: Throwable) {
                serviceErrorManager.process(error)
                        .fail()
            }

    override suspend fun updateValidatedAddress(
        address: Address,
        areaIdToOverride: Long?,
    ): Response<SaveAddressResult> {
        val dt = AddressDT.toDataModel(address)
        // The id is read from the domain Address and passed to updateValidatedAddressAsync as a
        // separate argument ahead of the converted body.
        val addressId = address.id
        dt.apply {
            if (areaIdToOverride != null) {
                areaID = areaIdToOverride
            }
        }

        return try {
            createService<UserAddressService>(UserAddressService::updateValidatedAddressAsync)
                .updateValidatedAddressAsync(addressId, dt)
                .success()
        } catch (error: Throwable) {
            serviceErrorManager.process(error)
                .fail()
        }
    }
}
