/*
 * Fetches the sections of a shelve menu. getShelveSections builds a MenuSectionsServiceInterface
 * through ApiClient and creates the getMenuSections call from the request's menuId and shopId. It
 * then hands that call to ApiManager, which reports the outcome through the optional callbacks.
 */
package com.renretix.detail.businesslogic.datasource.impl

import com.renretix.detail.businesslogic.datasource.ShelveSectionsDataSource
import com.renretix.detail.businesslogic.service.MenuSectionsServiceInterface
import com.renretix.detail.entities.network.request.GetShelveSectionsRequest
import com.renretix.detail.entities.network.response.GetSimpleSectionsResult
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient

internal class ShelveSectionsDataSourceImp(
    private val apiClient: ApiClient,
    private val apiManager: ApiManager
) : ShelveSectionsDataSource {

    override fun getShelveSections(
        request: GetShelveSectionsRequest,
        onSuccess: ((result: GetSimpleSectionsResult) -> Unit)?,
        onError: ((error: ServiceError) -> Unit)?
    ) {
        // The service is created again on every request rather than kept in a field.
        val service = apiClient.create(
            MenuSectionsServiceInterface::class,
            MenuSectionsServiceInterface::getMenuSections
        )
        val call = service.getMenuSections(request.menuId, request.shopId)
        // Both callbacks are forwarded as given, null included; getShelveSections returns nothing
        // itself and delivers results only through them.
        apiManager.call(
            apiInterface = call,
            onError = onError,
            onSuccess = onSuccess
        )
    }
}
