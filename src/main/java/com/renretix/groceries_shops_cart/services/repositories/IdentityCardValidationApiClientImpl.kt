/*
 * Implements the identity card client on top of BaseApiClient. Each call builds an
 * IdentityCardValidationService through apiClient.create, calls one endpoint and wraps the reply
 * in Response.Success. A Throwable raised while creating the service, casting it or calling it
 * becomes Response.Failed through serviceErrorManager.process, so callers receive a Response
 * instead of an exception.
 */
package com.renretix.groceries_shops_cart.services.repositories

import com.renretix.groceries_shops_cart.services.apiclient.IdentityCardValidationService
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationRequest
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationResult
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardValidationRequest
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardValidationResult
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

internal class IdentityCardValidationApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(apiClient, apiManager, serviceErrorManager), IdentityCardValidationApiClient {

    override suspend fun validateData(request: IdentityCardValidationRequest): Response<IdentityCardValidationResult> {
        return try {
            // A new service is created on every call, keyed by the service class and the
            // endpoint's method reference. If create returns something else, the cast throws and
            // the catch below reports it as a failure.
            val validationService: IdentityCardValidationService =
                apiClient.create(
                    IdentityCardValidationService::class,
                    IdentityCardValidationService::validate
                ) as IdentityCardValidationService

            Response.Success(
                validationService.validate(
                    IdentityCardValidationRequest(
                        userId = request.userId,
                        identityCard = request.identityCard,
                        birthday = request.birthday
                    )
                )
            )
        } catch (t: Throwable) {
            // Errors from service creation, the cast and the network call all end up here.
            Response.Failed(serviceErrorManager.process(t))
        }
    }

    override suspend fun cartItemsNeedsValidation(request: IdentityCardItemsValidationRequest): Response<IdentityCardItemsValidationResult> {
        return try {
            // This follows the same pattern as validateData, but the service is keyed by the
            // cartItemsNeedsValidation method reference.
            val validationService: IdentityCardValidationService =
                apiClient.create(
                    IdentityCardValidationService::class,
                    IdentityCardValidationService::cartItemsNeedsValidation
                ) as IdentityCardValidationService

            Response.Success(
                validationService.cartItemsNeedsValidation(
                    IdentityCardItemsValidationRequest(
                        productIds = request.productIds,
                        vendorId = request.vendorId
                    )
                )
            )
        } catch (t: Throwable) {
            Response.Failed(serviceErrorManager.process(t))
        }
    }

}
