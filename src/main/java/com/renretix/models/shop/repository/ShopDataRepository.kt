/*
 * Declares how shops are loaded, either as Shop or as ShopWithPlus, by numeric id or by link
 * string, and how a current or selected Shop is stored and read back. The five calls that set or
 * read that Shop are deprecated in favour of findById.
 */
package com.renretix.models.shop.repository

import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.ShopWithPlus
import com.renretix.models.response.Response
import com.renretix.models.shop.dto.Distance

interface ShopDataRepository {

    /**
     * The two overloads differ only in their key. Both can return null instead of a Response.
     */
    suspend fun getShopWithPlus(id: Long): Response<ShopWithPlus>?
    suspend fun getShopWithPlus(link: String): Response<ShopWithPlus>?

    /**
     * Setting the current shop as a selected one.
     */
    @Deprecated("support legacy code, migrate to find by id")
    fun setSelectedShop(shop: Shop): Boolean
    /**
     * Unlike its neighbours, this is not deprecated. It takes no shop and returns nothing, so
     * callers get no result to check.
     */
    fun removeSavedCart()
    @Deprecated("use getCurrent, return current selected shop")
    suspend fun getShop(): Shop?

    @Deprecated("support legacy code, migrate to find by id")
    suspend fun setCurrent(shop: Shop): Boolean?

    @Deprecated("support legacy code, migrate to find by id")
    fun getSelectedShop(): Shop?

    @Deprecated("support legacy code, migrate to find by id")
    suspend fun getCurrent(): Shop?

    suspend fun findById(id: Long): Shop?

    fun getCurrentShopWithPlus(): ShopWithPlus?

    suspend fun get(link: String): Response<Shop>?
    suspend fun get(id: Long): Response<Shop>?

    suspend fun getDistance(shopId: Long): Distance?
}
