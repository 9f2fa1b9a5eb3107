/*
 * Fetches shop detail data from the data source and maps the value into a component response,
 * returning null when no value comes back.
 */
package com.renretix.qc_shop_detail.data.repositories

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.qc_shop_detail.data.remote.datasource.ShopDetailDataSourceImpl
import com.renretix.qc_shop_detail.data.remote.datasource.ShopDetailDataSource
import mapper.ComponentResponseMapper
import model.IsEnabledResponse

internal class ShopDetailRepositoryImpl(shopDetailDataSource: ShopDetailDataSourceImpl) :
    ShopDetailRepository {
    private val shopDetailDataSource: ShopDetailDataSource = shopDetailDataSource

    /**
     * When getOrNull yields null, the mapper is skipped and null is returned, so callers cannot
     * tell a failure from a missing value.
     */
    override suspend fun getShopDetailsData(isEnabledResponse: IsEnabledResponse): ComponentResponse? =
        shopDetailDataSource.getData(isEnabledResponse).getOrNull()?.let { ComponentResponseMapper.mapToComponent(it) }
}
