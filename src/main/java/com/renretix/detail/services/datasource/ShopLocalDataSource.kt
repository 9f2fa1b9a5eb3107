/*
 * Declares suspending local storage for shops, looked up by id or by link and saved with put;
 * lookups may return null. The deprecated current-shop and selected-shop members support legacy
 * callers, and getSelectedShop and setSelectedShop are non-suspending, unlike getCurrent and
 * setCurrent.
 */
package com.renretix.detail.services.datasource

import com.renretix.models.models.shopping.Shop

interface ShopLocalDataSource {
    suspend fun find(id: Long): Shop?
    suspend fun find(link: String): Shop?
    @Deprecated("support legacy code, migrate to find")
    suspend fun findById(id: Long): Shop?
    suspend fun put(shop: Shop)

    @Deprecated("support legacy code, migrate to find by id")
    suspend fun getCurrent(): Shop?

    @Deprecated("support legacy code, migrate to find by id")
    fun getSelectedShop(): Shop?

    @Deprecated("support legacy code, migrate to find by id")
    suspend fun setCurrent(shop: Shop): Boolean
    @Deprecated("support legacy code, migrate to find by id")
    fun setSelectedShop(shop: Shop): Boolean
}
