/*
 * Keeps grocery carts per vendor in an in-memory map, with a shared-preferences copy of each cart
 * reduced to a SavedCart, and answers cart lookups from both. updateCart writes both layers and
 * opens a 60-second freshness window that covers the whole map. getCartForVendor returns the full
 * cached cart inside that window and only a Saved guid reference after it. When nothing is cached,
 * it falls back to storage unless the remote-source flag is on. The same flag decides whether the
 * last-interacted vendor is read from memory or storage.
 */
package com.renretix.groceries_cart_client.services.local_store

import android.annotation.SuppressLint
import com.renretix.groceries_cart_client.businesslogic.models.CachedCart
import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_cart_client.businesslogic.managers.FlagChecker
import com.renretix.groceries_cart_client.businesslogic.managers.SuspendFlagChecker
import com.renretix.groceries_cart_client.businesslogic.models.SavedCart
import com.renretix.groceries_cart_client.fwf.GroceriesCartClientFlags
import com.renretix.groceries_cart_client.services.shared_preferences.SharedPreferencesStorage
import com.renretix.groceries_cart_client.services.shared_preferences.SharedPreferencesStorageImpl
import java.util.Calendar

@SuppressLint("AnnotationSingleton")
internal class LocalGroceriesCartsStoreImpl(
    sharedPreferencesStorage: SharedPreferencesStorageImpl,
    flagChecker: SuspendFlagChecker
) : LocalGroceriesCartsStore {

    private val sharedPreferencesStorage: SharedPreferencesStorage = sharedPreferencesStorage
    private val flagChecker: FlagChecker = flagChecker

    /**
     * Absolute epoch-millis deadline shared by every cached cart; 0 makes any cache hit count as
     * stale, because now is always at least 0.
     */
    private var internalCartTTL: Long = 0L
    /**
     * Set on every cache hit in getCartForVendor and by updateCart.
     */
    private var lastVendorCartRecovered: Long? = null
    /**
     * Memory-only copy, read back only when the remote-source flag is on.
     */
    private var lastVendorInteracted: Long? = null
    private var lastVendorWithCreatedCart: Long? = null
    /**
     * Set by setSavedCartRemote; cleared by saveLastVendorInteracted, clearAllLocalCarts and the
     * removals whose vendor or guid matches.
     */
    private var savedCartRemote: SavedCart? = null

    private var cacheMapCarts: MutableMap<Long, CachedCart> = mutableMapOf()

    override suspend fun getCartForVendor(vendorId: Long): CartResult {
        return cacheMapCarts[vendorId]?.let {
            lastVendorCartRecovered = vendorId
            // Example: updateCart at 1,000,000 ms sets the deadline to 1,060,000; a lookup at
            // 1,030,000 returns Found, while one at 1,060,000 returns Saved with just the guid.
            if (Calendar.getInstance().timeInMillis >= internalCartTTL) {
                CartResult.Saved(vendorId, it.cartGuid)
            } else {
                it.toCartResult()
            }
        } ?: run {
            // With the flag on, a cache miss skips storage, and the null below becomes
            // NoCart(vendorId).
            if (!flagChecker.isEnabled(GroceriesCartClientFlags.AND_SAVED_CART_REMOTE_SOURCE.flagName)) {
                getCartSavedForVendor(vendorId)
            } else {
                null
            }.toCartResult(vendorId)
        }
    }

    suspend fun getVendorIdFromCartGuid(cartGuid: String): Long? {
        // Memory is searched first; the stored carts are searched only when the remote-source flag
        // is off.
        return cacheMapCarts.values.firstOrNull { it.cartGuid == cartGuid }?.vendorId
            ?: run {
                if (flagChecker.isEnabled(GroceriesCartClientFlags.AND_SAVED_CART_REMOTE_SOURCE.flagName)) {
                    null
                } else {
                    sharedPreferencesStorage.getSavedCarts("saved_vendors_carts")?.values?.firstOrNull { it.cartGuid == cartGuid }?.vendorId
                }
            }
    }

    override fun getItemIdByGuid(vendorId: Long, guid: String): Long? {
        // Items exist only on in-memory carts, so this is null for a vendor that is not cached,
        // even if storage holds it.
        return cacheMapCarts[vendorId]?.items?.firstOrNull { it.guid == guid }?.id
    }

    override fun getItemGuidById(vendorId: Long, id: Long): String? {
        return cacheMapCarts[vendorId]?.items?.firstOrNull { it.id == id }?.guid
    }

    override suspend fun getLastCartInteracted(): CartResult {
        // Yields NoCart(null) when no last vendor is known.
        return getLastVendorInteracted()?.let { getCartForVendor(it) }
            ?: CartResult.NoCart(null)
    }

    override fun getLastCreatedCart(): CachedCart? {
        return lastVendorWithCreatedCart?.let {
            cacheMapCarts[it]
        }
    }

    override suspend fun getLastVendorInteracted(): Long? {
        return if (flagChecker.isEnabled(GroceriesCartClientFlags.AND_SAVED_CART_REMOTE_SOURCE.flagName)) {
            lastVendorInteracted
        } else {
            // Storage reports 0 for no vendor, which is mapped to null here.
            sharedPreferencesStorage.getLastVendorInteracted().takeIf { it != 0L }
        }
    }

    override fun getSavedCartRemote(): SavedCart? {
        return savedCartRemote
    }

    override suspend fun removeLastVendorInteracted() {
        val lastResultInteracted = getLastVendorInteracted()
        // If no vendor is known, the cache is untouched, and 0 is used as the vendor id for the
        // storage and remote steps.
        lastResultInteracted?.let { cacheMapCarts.remove(it) }
        removeCartFromStorage(vendorId = getLastVendorInteracted() ?: 0L)
        if (savedCartRemote?.vendorId == (getLastVendorInteracted() ?: 0L)) {
            savedCartRemote = null
        }
    }

    override suspend fun removeCartWithGuid(cartGuid: String) {
        // A guid found neither in memory nor, with the flag off, in storage removes nothing, but
        // the remote cart is still compared by guid.
        getVendorIdFromCartGuid(cartGuid)?.let {
            cleanCartForVendor(it)
        }
        if (savedCartRemote?.cartGuid == cartGuid) {
            savedCartRemote = null
        }
    }

    override suspend fun clearAllLocalCarts() {
        // The last-vendor fields and internalCartTTL keep their values.
        cacheMapCarts = mutableMapOf()
        sharedPreferencesStorage.setSavedCarts(mutableMapOf())
        savedCartRemote = null
    }

    override fun getCartGuidForVendor(vendorId: Long): String? {
        return cacheMapCarts[vendorId]?.cartGuid
    }

    override fun getLastVendorCartRecovered(): Long? {
        return lastVendorCartRecovered
    }

    override suspend fun cleanCartForVendor(vendorId: Long) {
        cacheMapCarts.remove(vendorId)
        removeCartFromStorage(vendorId)
        if (savedCartRemote?.vendorId == vendorId) {
            savedCartRemote = null
        }
    }

    override suspend fun saveLastVendorInteracted(vendorId: Long) {
        lastVendorInteracted = vendorId
        // Writes both memory and storage, so the value is there whichever flag state reads it
        // later.
        sharedPreferencesStorage.setLastVendorInteracted(vendorId)
        savedCartRemote = null
    }

    override fun setSavedCartRemote(savedCart: SavedCart) {
        savedCartRemote = savedCart
        // Updates only the in-memory field, which is read when the flag is on.
        lastVendorInteracted = savedCart.vendorId
    }

    override fun resetCartTtl() {
        // Forces the next cache hit to return Saved rather than Found.
        internalCartTTL = 0L
    }

    override suspend fun updateCartTTL(vendorId: Long, ttl: Long) {
        // Does nothing when storage is empty or lacks this vendor; the new ttl is later read by
        // hasExpired as seconds and is separate from internalCartTTL.
        sharedPreferencesStorage.getSavedCarts("saved_vendors_carts")?.let {
            val savedCartMutableMap = it.toMutableMap()
            savedCartMutableMap[vendorId]?.let { cart ->
                savedCartMutableMap[vendorId] = SavedCart(cart.vendorId, cart.cartGuid, ttl, cart.vendorName)
                sharedPreferencesStorage.setSavedCarts(savedCartMutableMap)
            }
        }
    }

    override suspend fun updateCart(cart: CachedCart) {
        cacheMapCarts[cart.vendorId] = cart

        lastVendorWithCreatedCart = cart.vendorId
        lastVendorCartRecovered = cart.vendorId
        saveCartIntoStorage(cart)
        // One deadline for all vendors, so updating any cart refreshes the freshness of every
        // cached cart.
        internalCartTTL = Calendar.getInstance().timeInMillis + CACHE_TTL_SPAN_MILLISECONDS
    }

    override suspend fun saveNewCart(cart: CachedCart) {
        // Any Found or Saved result, including a stale cache hit, leaves the existing cart in
        // place; the lookup itself may set lastVendorCartRecovered.
        if (getCartForVendor(cart.vendorId) is CartResult.NoCart) {
            updateCart(cart)
        }
    }

    suspend fun removeCartFromStorage(vendorId: Long) {
        // Read-modify-write of the whole stored map; a missing map is treated as empty.
        val storageCarts = sharedPreferencesStorage.getSavedCarts("saved_vendors_carts")?.toMutableMap() ?: mutableMapOf()
        storageCarts.remove(vendorId)
        sharedPreferencesStorage.setSavedCarts(storageCarts)
    }

    suspend fun saveCartIntoStorage(cart: CachedCart) {
        // Only identifying fields are persisted; cart items stay in memory only.
        val savedCart = SavedCart(
            vendorId = cart.vendorId,
            cartGuid = cart.cartGuid,
            ttl = cart.ttl,
            vendorName = cart.vendorName
        )
        val storageCarts = sharedPreferencesStorage.getSavedCarts("saved_vendors_carts")?.toMutableMap() ?: mutableMapOf()
        storageCarts[cart.vendorId] = savedCart
        sharedPreferencesStorage.setSavedCarts(storageCarts)
    }

    suspend fun getCartSavedForVendor(vendorId: Long): SavedCart? =
        sharedPreferencesStorage.getSavedCarts("saved_vendors_carts")?.get(vendorId)

    private fun CachedCart.toCartResult(): CartResult {
        return CartResult.Found(this)
    }

    // The stored TTL is in seconds
    private fun SavedCart?.hasExpired() = ( this?.ttl?.times(1000L) ?: 0L ) <= Calendar.getInstance().timeInMillis

    /**
     * A null ttl counts as 0 and so is expired. Example: ttl 5,000 becomes 5,000,000 ms and yields
     * NoCart once now reaches that.
     */
    private fun SavedCart?.toCartResult(vendorId: Long): CartResult {
        return when {
            this == null -> CartResult.NoCart(vendorId)
            hasExpired() -> CartResult.NoCart(vendorId)
            else -> CartResult.Saved(vendorId, cartGuid)
        }
    }

    companion object {
        /**
         * One minute, added to the current time in updateCart.
         */
        const val CACHE_TTL_SPAN_MILLISECONDS = 60_000
    }
}
