/*
 * Turns the categories API client's result into the models-layer Result. Each fetch calls the
 * client once: a failure keeps its error object, and a success passes its data through as the
 * value.
 */
package com.renretix.shoplist.services.datasource.shoplist.impl

import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.utils.wrappers.Result
import com.renretix.shoplist.services.client.ShopListCategoriesApiClient
import com.renretix.shoplist.services.core.result.Result as CommonResult
import com.renretix.shoplist.services.datasource.shoplist.ShopListCategoriesRemoteDataSource

class ShopListCategoriesRemoteDataSourceImpl(private val apiClient: ShopListCategoriesApiClient) : ShopListCategoriesRemoteDataSource {
    /**
     * The when has no else branch, so only the Failed and Success cases of the client result are
     * mapped.
     */
    override suspend fun fetchCategoriesComponents(
            businessType: String,
            point: String,
            countryId: Long,
            hash: String?
    ): Result<Component> =
            when (val result = apiClient.getShopListCategoriesComponent(businessType, point, countryId, hash)) {
                is CommonResult.Failed -> Result.Failure(result.error)
                is CommonResult.Success -> Result.Success(value = result.data)
            }
}
