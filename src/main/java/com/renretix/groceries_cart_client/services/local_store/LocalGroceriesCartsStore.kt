package com.renretix.groceries_cart_client.services.local_store

import com.renretix.groceries_cart_client.businesslogic.models.CachedCart
import com.renretix.groceries_cart_client.businesslogic.models.SavedCart
import com.renretix.groceries_cart_client.services.repositories.CartResult

/**
 * The carts kept on the device: one cached cart per vendor, the saved carts and the last vendor
 * the user interacted with.
 */
internal interface LocalGroceriesCartsStore {
    suspend fun getCartForVendor(vendorId: Long): CartResult
    fun getItemIdByGuid(vendorId: Long, guid: String): Long?
    fun getItemGuidById(vendorId: Long, id: Long): String?
    suspend fun getLastCartInteracted(): CartResult
    fun getLastCreatedCart(): CachedCart?
    suspend fun getLastVendorInteracted(): Long?
    fun getSavedCartRemote(): SavedCart?
    suspend fun removeLastVendorInteracted()
    suspend fun removeCartWithGuid(cartGuid: String)
    suspend fun clearAllLocalCarts()
    fun getCartGuidForVendor(vendorId: Long): String?
    fun getLastVendorCartRecovered(): Long?
    suspend fun cleanCartForVendor(vendorId: Long)
    suspend fun saveLastVendorInteracted(vendorId: Long)
    fun setSavedCartRemote(savedCart: SavedCart)
    fun resetCartTtl()
    suspend fun updateCartTTL(vendorId: Long, ttl: Long)
    suspend fun updateCart(cart: CachedCart)
    suspend fun saveNewCart(cart: CachedCart)
}
