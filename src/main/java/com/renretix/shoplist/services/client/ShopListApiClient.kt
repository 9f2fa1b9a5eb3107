/*
 * Declares suspend calls that return the shop list as a NetworkComponent inside a Result, either
 * the first page or the page named by nextPage.
 */
package com.renretix.shoplist.services.client

import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.shoplist.services.core.result.Result

interface ShopListApiClient {
    @Suppress("MaxLineLength", "LongParameterList")
    suspend fun getShopListComponent(businessType: String, countryId: Long, point: String, categoryId: Long? = null, commandId: String? = null): Result<NetworkComponent>

    @Suppress("MaxLineLength", "LongParameterList")
    suspend fun getShopListComponentByPage(businessType: String, countryId: Long, point: String, nextPage: String?, categoryId: Long? = null, commandId: String? = null): Result<NetworkComponent>

    companion object {
        const val NAMED = "shop_list_api_client"
    }
}
