/*
 * Fetches one page of catalogue sections. getSections builds a SectionsListService through the
 * inherited apiClient, passes each request field as a separate named argument, and wraps the
 * outcome in a Response.
 */
package com.renretix.detail.views.sectiongrid.services

import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

class SectionsListApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager,
) :
    BaseApiClient(apiClient, apiManager, serviceErrorManager), SectionsListApiClient {

    override suspend fun getSections(request: SectionsListRequest): Response<SectionsListResult> {
        return try {
            val service =
                apiClient.create(SectionsListService::class, SectionsListService::getSections)
            val result = with(request) {
                service.getSections(
                    menuId = menuId,
                    partnerId = partnerId,
                    offset = offset,
                    max = max,
                    maxProducts = maxProducts,
                    branded = branded,
                    excludeProducts = excludeProducts,
                )
            }

            Response.Success(result)
        } catch (throwable: Throwable) {
            Response.Failed(serviceErrorManager.process(throwable))
        }
    }
}
