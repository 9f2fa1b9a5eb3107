package com.renretix.groceries_cart_client.services.shared_preferences

import com.renretix.groceries_cart_client.businesslogic.models.SavedCart

/**
 * Keeps the carts saved per vendor and the last vendor the user interacted with.
 */
interface SharedPreferencesStorage {
    fun getLastVendorInteracted(): Long?
    suspend fun getSavedCarts(key: String): Map<Long, SavedCart>?
    fun setLastVendorInteracted(vendorId: Long)
    fun setSavedCarts(cartMap: Map<Long, SavedCart>)
}
