package com.renretix.detail.businesslogic.datasource

import com.renretix.detail.entities.domain.SavedCart

/**
 * Manage the saved carts in preferences.
 */
interface SaveCartDataSource {

    /**
     * Get the cart saved in preferences.
     *
     * @param shopId Unique identifier of the cart.
     * @return Saved cart or null if it doesn't exist.
     */
    suspend fun getLastCartSaved(shopId: Long): SavedCart?

    /**
     * Save cart in storage.
     *
     * @param shopId Unique identifier of the cart.
     * @param cartGuid GUID of the cart to restore.
     */
    suspend fun saveCart(shopId: Long, cartGuid: String)

    /**
     * Delete the last cart saved in preferences.
     */
    suspend fun deleteLastCartSaved()
}
