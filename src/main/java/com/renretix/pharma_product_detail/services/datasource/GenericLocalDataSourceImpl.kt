/*
 * Fetches root components for a path the caller chooses. It wraps whatever body is given in
 * GenericBody and maps the ApiResult onto ComponentsResult.
 */
package com.renretix.pharma_product_detail.services.datasource

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.pharma_product_detail.services.apiclient.AlchemistGenericComponentsClient
import com.renretix.servicecore.apiclients.manager.ApiResult
import results.ComponentsResult

class GenericLocalDataSourceImpl(
    private val alchemistComponentsClient: AlchemistGenericComponentsClient
) : GenericLocalDataSource {

    override suspend fun getComponents(path: String, body: Any?): ComponentsResult<RootComponent> {
        // A null body is still wrapped, so the client always receives a GenericBody object. The
        // value or error is passed through unchanged.
        return when (val result = alchemistComponentsClient.getComponents(path, GenericBody(body))) {
            is ApiResult.Success -> ComponentsResult.Success(result.value)
            is ApiResult.Failure -> ComponentsResult.Failure(result.error)
        }
    }

    data class GenericBody(private val callbackBody: Any?)
}
