/*
 * Caches one ShopWithPlus in memory and serves lookups by shop id or shop name, returning it only
 * on a match with a non-null plus, while getCurrent returns whatever was put.
 */
package com.renretix.detail.services.datasource.impl

import com.renretix.detail.services.datasource.ShopWithPlusLocalDataSource
import com.renretix.models.models.shopping.ShopWithPlus

internal class ShopWithPlusLocalDataSourceImpl : ShopWithPlusLocalDataSource {

    private var shopWithPlus: ShopWithPlus? = null

    override suspend fun put(shopWithPlus: ShopWithPlus) {
        this.shopWithPlus = shopWithPlus
    }

    override suspend fun get(id: Long): ShopWithPlus? =
        when (shopWithPlus?.shop?.id) {
            // A matching shop whose plus is null still yields null here, unlike getCurrent.
            id -> shopWithPlus?.takeIf { it.plus != null }
            else -> null
        }

    override fun getCurrent(): ShopWithPlus? {
        return shopWithPlus
    }

    override suspend fun get(link: String): ShopWithPlus? =
        when (shopWithPlus?.shop?.name) {
            link -> shopWithPlus?.takeIf { it.plus != null }
            else -> null
        }
}
