/*
 * Serves shop-list components by delegating to ShopListApiClient and reshaping its Result.
 * fetchComponent returns the client's root Component unchanged. The first fetchComponents reuses
 * it and keeps only the root's children. The paged overload calls the by-page endpoint with a
 * nextPage value and unwraps children the same way. A Result.Failed from the client is passed
 * through as the same object in every method.
 */
package com.renretix.shoplist.services.datasource.shoplist.impl

import com.renretix.alchemist.core.component.data.Component
import com.renretix.shoplist.services.client.ShopListApiClient
import com.renretix.shoplist.services.core.result.Result
import com.renretix.shoplist.services.datasource.shoplist.ShopListRemoteDataSource

class ShopListDataSource(
    private val shopListApiClient: ShopListApiClient
) : ShopListRemoteDataSource {

    override suspend fun fetchComponent(
        businessType: String,
        countryId: Long,
        point: String,
        categoryId: Long?,
        commandId: String?
    ): Result<Component> {
        return shopListApiClient.getShopListComponent(businessType, countryId, point, categoryId, commandId)
    }

    override suspend fun fetchComponents(
        businessType: String,
        countryId: Long,
        point: String,
        categoryId: Long?,
        commandId: String?
    ): Result<List<Component>> {
        // A null children list becomes an empty list, so a childless root yields
        // Success(emptyList()) rather than a failure.
        return when (val response = fetchComponent(businessType, countryId, point, categoryId, commandId)) {
            is Result.Success -> Result.Success(response.data.children.orEmpty())
            is Result.Failed -> response
        }
    }

    override suspend fun fetchComponents(
        businessType: String,
        countryId: Long,
        point: String,
        nextPage: String,
        categoryId: Long?,
        commandId: String?
    ): Result<List<Component>> {
        // nextPage goes fourth, between point and categoryId, in the by-page call.
        return when (val response = shopListApiClient.getShopListComponentByPage(
            businessType,
            countryId,
            point,
            nextPage,
            categoryId,
            commandId
        )) {
            is Result.Success -> Result.Success(response.data.children.orEmpty())
            is Result.Failed -> response
        }
    }
}
