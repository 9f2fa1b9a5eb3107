/*
 * Requests the address form for a country and an optional city from a service that the API client
 * builds. It wraps the returned list in Response.Success, or turns any thrown error into
 * Response.Failed through the service error manager.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.location_flows.bdui.core.models.FormContentDto
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import kotlin.coroutines.cancellation.CancellationException

internal class UserAddressFormApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(apiClient, apiManager, serviceErrorManager), UserAddressFormApiClient {


    override suspend fun getAddressForm(
        countryId: Long, cityId: Long?
    ): Response<List<FormContentDto>> {
        return try {
            // The service is created from the called function so its annotations can be read
            val service = apiClient.create(UserAddressFormService::class, UserAddressFormService::getAddressForm)
            val addressForm = service.getAddressForm(countryId, cityId)
            Response.Success(addressForm)

        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation propagates. Without this
            // catch, the Throwable catch below would report it as a failed request.
            throw e
        } catch (e: Throwable) {
            Response.Failed(serviceErrorManager.process(e))
        }
    }

}
