/*
 * Returns the shop name from the remote data source, or null when the fetch is not a success or
 * the response has no data.
 */
package com.renretix.peya_risk.core.riskified

import com.renretix.peya_risk.shopname.data.datasource.GetShopNameRemoteDataSource
import shopname.GetShopNameDataSource
import shopnameresult.ShopNameResult

class GetShopNameImp(
    getShopNameDataSource: GetShopNameRemoteDataSource
) : GetShopName {
    /**
     * The constructor argument is kept under the GetShopNameDataSource type, so fetchShopName is
     * called through that type.
     */
    private val getShopNameDataSource: GetShopNameDataSource = getShopNameDataSource

    override suspend fun invoke(): String? {
        // Every result other than ShopNameSuccess gives null, the same value as a success without
        // a name.
        return when (val result = getShopNameDataSource.fetchShopName()) {
            is ShopNameResult.ShopNameSuccess -> result.response.data?.name
            else -> null
        }
    }
}
