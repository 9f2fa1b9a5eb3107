/*
 * Carries out bookmark add and remove calls against a remote service built from the shared
 * ApiClient, with one typed service created for each operation. Each call runs inside try/catch,
 * so any Throwable, including one raised while the service is created, goes to serviceErrorManager
 * instead of reaching the caller.
 */
package com.renretix.detail.businesslogic.apiclient

import com.renretix.detail.entities.network.request.BookmarkRequest
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

internal class ApiBookmarkServiceImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(apiClient, apiManager, serviceErrorManager), BookmarkService {

    override suspend fun markItem(request: BookmarkRequest) {
        try {
            // A new service instance is created on every call and bound to addFavourite of the
            // remote service contract, which is a different type from the BookmarkService
            // interface implemented here.
            val paymentMethodService = apiClient.create(
                service = com.renretix.detail.businesslogic.service.BookmarkService::class,
                method = com.renretix.detail.businesslogic.service.BookmarkService::addFavourite
            )
            val response = paymentMethodService.addFavourite(request)
            // A Success value is built only when the response is non-null; a null response yields
            // no value at all.
            response?.let { com.renretix.models.response.Response.Success(output = it) }
        } catch (exception: Throwable) {
            val error = serviceErrorManager.process(throwable = exception)
            com.renretix.models.response.Response.Failed(error = error)
        }
    }

    override suspend fun unmarkItem(entityType: String, entityId: String) {
        try {
            val paymentMethodService = apiClient.create(
                service = com.renretix.detail.businesslogic.service.BookmarkService::class,
                method = com.renretix.detail.businesslogic.service.BookmarkService::deleteFavourite
            )
            val response = paymentMethodService.deleteFavourite(
                entityId = entityId,
                entityType = entityType
            )
            response?.let { com.renretix.models.response.Response.Success(output = it) }
        } catch (exception: Throwable) {
            val error = serviceErrorManager.process(throwable = exception)
            com.renretix.models.response.Response.Failed(error = error)
        }
    }
}
