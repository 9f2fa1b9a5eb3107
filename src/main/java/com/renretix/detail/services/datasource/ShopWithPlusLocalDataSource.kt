/*
 * Declares local storage for ShopWithPlus, read by id or by link and saved with put; getCurrent is
 * the only non-suspending member.
 */
package com.renretix.detail.services.datasource

import com.renretix.models.models.shopping.ShopWithPlus

interface ShopWithPlusLocalDataSource {
    suspend fun get(id: Long): ShopWithPlus?
    suspend fun get(link: String): ShopWithPlus?
    suspend fun put(shopWithPlus: ShopWithPlus)

    fun getCurrent(): ShopWithPlus?
}
