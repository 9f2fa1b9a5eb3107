/*
 * Implements the identity card checks on top of the API plumbing inherited from BaseApiClient.
 * Each call gets a service for one endpoint from apiClient, rebuilds the request with the fields
 * it sends, awaits the result and wraps it in Response.Success. Anything thrown along the way goes
 * to serviceErrorManager and is returned as Response.Failed. No state is kept between calls.
 */
package com.renretix.detail.services.apiclient

import com.renretix.detail.businesslogic.service.IdentityCardValidationService
import com.renretix.detail.services.dto.IdentityCardItemsValidationRequest
import com.renretix.detail.services.dto.IdentityCardValidationRequest
import com.renretix.detail.services.dto.result.IdentityCardItemsValidationResult
import com.renretix.detail.services.dto.result.IdentityCardValidationResult
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

class IdentityCardValidationApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(
    apiClient = apiClient,
    apiManager = apiManager,
    serviceErrorManager = serviceErrorManager
), IdentityCardValidationApiClient {

    override suspend fun cartItemsNeedsValidation(
        request: IdentityCardItemsValidationRequest
    ): Response<IdentityCardItemsValidationResult> {
        return try {
            // A service is created on every call, bound to the cartItemsNeedsValidation method of
            // IdentityCardValidationService.
            val service = apiClient.create(
                IdentityCardValidationService::class,
                IdentityCardValidationService::cartItemsNeedsValidation
            )
            // Only productIds and vendorId are copied into the outgoing request.
            val newRequest = IdentityCardItemsValidationRequest(
                productIds = request.productIds,
                vendorId = request.vendorId
            )
            val cartServiceResponse = service.cartItemsNeedsValidation(newRequest)

            Response.Success(cartServiceResponse)
        } catch (e: Throwable) {
            // Errors from service creation or from the call are converted here instead of being
            // propagated.
            val error = serviceErrorManager.process(e)

            Response.Failed(error)
        }
    }

    override suspend fun validateData(
        request: IdentityCardValidationRequest
    ): Response<IdentityCardValidationResult> {
        return try {
            // Same pattern as above, but bound to the validate endpoint.
            val service = apiClient.create(
                IdentityCardValidationService::class,
                IdentityCardValidationService::validate
            )

            // userId, identityCard and birthday are sent as given, with no trimming or format
            // check here.
            val newRequest = IdentityCardValidationRequest(
                userId = request.userId,
                identityCard = request.identityCard,
                birthday = request.birthday
            )

            val result = service.validate(newRequest)

            Response.Success(result)
        } catch (e: Throwable) {
            val error = serviceErrorManager.process(e)

            Response.Failed(error)
        }
    }
}
