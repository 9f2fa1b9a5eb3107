package com.renretix.groceries_cart_client.services.repositories

import com.renretix.groceries_cart_client.businesslogic.models.CachedCart
import com.renretix.groceries_cart_client.businesslogic.models.CachedCartItem
import com.renretix.groceries_cart_client.businesslogic.models.SavedCart
import com.renretix.groceries_cart_client.services.dtos.BasketResult
import com.renretix.groceries_cart_client.services.local_store.LocalGroceriesCartsStore
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSource
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesLocationDataSource
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * GroceriesCartsRepository over the carts kept on the device and the groceries carts service.
 */
class GroceriesCartsRepositoryImpl internal constructor(
    private val remoteDataSource: GroceriesCartsRemoteDataSource,
    private val localStore: LocalGroceriesCartsStore,
    private val locationDataSource: GroceriesLocationDataSource,
) : GroceriesCartsRepository {

    override suspend fun getCart(vendorId: Long): CartResult =
        when (val local = localStore.getCartForVendor(vendorId)) {
            is CartResult.Saved -> keep(vendorId, remoteDataSource.fetchCart(local.cartGuid)) ?: local
            else -> local
        }

    override suspend fun getCart(): CartResult =
        localStore.getLastVendorInteracted()?.let { getCart(it) } ?: CartResult.NoCart(null)

    override suspend fun refreshCart(vendorId: Long): CartResult {
        val result = localStore.getCartGuidForVendor(vendorId)?.let { remoteDataSource.fetchCart(it) }
            ?: remoteDataSource.getCart(
                vendorId = vendorId,
                point = locationDataSource.getCurrentLocation(),
                addressId = locationDataSource.getAddressId(),
                fromOrder = null,
                pickUp = null,
            )
        return keep(vendorId, result) ?: localStore.getCartForVendor(vendorId)
    }

    override suspend fun refreshLocalCart() {
        localStore.getLastCreatedCart()?.let { refreshCart(it.vendorId) }
    }

    override suspend fun updateCart(cart: CachedCart) = localStore.updateCart(cart)

    override suspend fun updateCartExpiration(vendorId: Long, ttl: Long) = localStore.updateCartTTL(vendorId, ttl)

    override suspend fun saveBasket(basketId: String, vendorId: Long) {
        localStore.updateCart(CachedCart(vendorId = vendorId, cartGuid = basketId))
        localStore.saveLastVendorInteracted(vendorId)
    }

    override suspend fun syncBasket(basketId: String): CartResult {
        val basket = (remoteDataSource.fetchCart(basketId) as? ApiResult.Success)?.value ?: return CartResult.Empty
        return keep(basket, basket.vendorId)
    }

    override fun getCartGuid(vendorId: Long): String? = localStore.getCartGuidForVendor(vendorId)

    override fun getLocalCart(): CachedCart? = localStore.getLastCreatedCart()

    override fun getSavedCart(): SavedCart? = localStore.getSavedCartRemote()

    override fun findLocalVendorId(vendorId: Long, itemGuid: String): Long? = localStore.getItemIdByGuid(vendorId, itemGuid)

    override suspend fun removeItem(vendorId: Long, productId: Long): CartResult {
        val cartGuid = localStore.getCartGuidForVendor(vendorId) ?: return CartResult.NoCart(vendorId)
        val itemGuid = localStore.getItemGuidById(vendorId, productId) ?: return localStore.getCartForVendor(vendorId)
        val basket = (remoteDataSource.deleteItemsFromCart(cartGuid, itemGuid) as? ApiResult.Success)?.value?.basket
            ?: return localStore.getCartForVendor(vendorId)
        return keep(basket, vendorId)
    }

    override suspend fun cleanCartForVendor(vendorId: Long) = localStore.cleanCartForVendor(vendorId)

    override suspend fun deleteLocalCart(cartGuid: String) = localStore.removeCartWithGuid(cartGuid)

    override suspend fun clearLocalCart() = localStore.clearAllLocalCarts()

    override fun clearLocalCache() = localStore.resetCartTtl()

    /**
     * The vendor's cart was just fetched again: a cart the device still keeps under the shop's own
     * id (when that is not the vendor's) is the same cart's older copy, and goes.
     */
    suspend fun deleteLocalItem(vendorId: Long, shopId: Long) {
        if (shopId != vendorId) localStore.cleanCartForVendor(shopId)
    }

    /** The order with this cart was placed: the cart is gone. */
    suspend fun onOrderCompleted(guid: String) = localStore.removeCartWithGuid(guid)

    // A fetched cart is kept on the device and answered as Found; a failed fetch gives null.
    private suspend fun keep(vendorId: Long, result: ApiResult<BasketResult?>?): CartResult? =
        (result as? ApiResult.Success)?.value?.let { keep(it, vendorId) }

    // The cart of another shop that the service reports as the user's saved one is kept too (the cart swapper's).
    private suspend fun keep(basket: BasketResult, vendorId: Long): CartResult {
        basket.savedCart?.let { localStore.setSavedCartRemote(SavedCart(it.vendorId, it.cartGuid, null, it.vendorName)) }
        return CartResult.Found(basket.toCachedCart(vendorId).also { localStore.updateCart(it) })
    }

    private fun BasketResult.toCachedCart(vendorId: Long) = CachedCart(
        vendorId = vendorId,
        cartGuid = guid,
        vendorName = vendorName,
        ttl = ttl,
        items = items?.map {
            CachedCartItem(id = it.productId, guid = it.productGuid, quantity = it.quantity, price = it.pricing?.price?.toFloat())
        },
    )
}
