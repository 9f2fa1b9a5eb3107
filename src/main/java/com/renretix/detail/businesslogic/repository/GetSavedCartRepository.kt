package com.renretix.detail.businesslogic.repository

import com.renretix.models.cart.RestoredSavedCart
import com.renretix.models.utils.wrappers.Result

interface GetSavedCartRepository {
    suspend fun getLastCartSavedGuid(shopId: Long): String?
    suspend fun hasAnyCartSaved(shopId: Long): Boolean
    fun legacySaveCart(shopId: Long, cartGuid: String)
    suspend fun removeLastSavedCart()
    suspend fun removeSavedCart(shopId: Long, cartGuid: String)
    suspend fun restoreSavedCart(cartGuid: String): Result<RestoredSavedCart>?
    suspend fun saveCart(shopId: Long, cartGuid: String)
    suspend fun shopCanRestoreCart(shopId: Long): Boolean
}

