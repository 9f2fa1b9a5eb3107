/*
 * Hides behind a suspend call how the initial shop detail response is fetched for a vendor id.
 */
package com.renretix.groceries_best_seller_sections.services.datasource

import com.renretix.groceries_best_seller_sections.services.dtos.ShopDetailBffResponse
import com.renretix.servicecore.apiclients.manager.ApiResult

interface ShopDetailBffRemoteDataSource {
    suspend fun getInitialData(vendorId: Long): ApiResult<ShopDetailBffResponse>
}
