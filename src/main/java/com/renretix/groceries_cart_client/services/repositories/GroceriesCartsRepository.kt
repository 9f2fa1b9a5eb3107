package com.renretix.groceries_cart_client.services.repositories

import com.renretix.groceries_cart_client.businesslogic.models.CachedCart
import com.renretix.groceries_cart_client.businesslogic.models.SavedCart

/**
 * The groceries carts, one per vendor: read from the device first and fetched again from the
 * carts service when only the cart's guid is known.
 */
interface GroceriesCartsRepository {
    /** The vendor's cart: Found, NoCart, or the Saved guid when the service can't be reached. */
    suspend fun getCart(vendorId: Long): CartResult

    /** The cart of the last vendor the user interacted with. */
    suspend fun getCart(): CartResult

    /** Fetches the vendor's cart from the service again (by its guid, else by the vendor). */
    suspend fun refreshCart(vendorId: Long): CartResult

    /** Fetches the last created cart from the service again. */
    suspend fun refreshLocalCart()

    suspend fun updateCart(cart: CachedCart)

    /** Sets the ttl (seconds) kept on the device for the vendor's saved cart. */
    suspend fun updateCartExpiration(vendorId: Long, ttl: Long)

    /** Keeps a cart made elsewhere (its guid) as the vendor's cart and the last one interacted. */
    suspend fun saveBasket(basketId: String, vendorId: Long)

    /** Fetches the cart with this guid from the service and keeps it. */
    suspend fun syncBasket(basketId: String): CartResult

    fun getCartGuid(vendorId: Long): String?

    /** The cart created or fetched last, if it is still held. */
    fun getLocalCart(): CachedCart?

    /** The saved cart that the service reported, if any. */
    fun getSavedCart(): SavedCart?

    /** The product id of the vendor's cart line with this item guid. */
    fun findLocalVendorId(vendorId: Long, itemGuid: String): Long?

    /** Removes the product's line from the vendor's cart; on a failure the cart is left as it was. */
    suspend fun removeItem(vendorId: Long, productId: Long): CartResult

    suspend fun cleanCartForVendor(vendorId: Long)

    suspend fun deleteLocalCart(cartGuid: String)

    /** Drops every cart kept on the device. */
    suspend fun clearLocalCart()

    /** Ends the cache window, so the next read fetches the cart contents again. */
    fun clearLocalCache()
}
