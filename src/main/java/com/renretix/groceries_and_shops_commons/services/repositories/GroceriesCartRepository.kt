/*
 * Declares suspending operations for a groceries cart: starting it for a vendor, restoring,
 * fetching or repeating carts, changing items, and reading pricing, quantities and stock. Start,
 * restore and repeat-order calls return sealed results with a Failed case.
 */
package com.renretix.groceries_and_shops_commons.services.repositories

import com.renretix.groceries_and_shops_commons.businesslogic.entities.CartItemPricing
import com.renretix.groceries_and_shops_commons.businesslogic.entities.CartProductQuantities
import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult
import com.renretix.models.cart.data.CommonCartItemData
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.GetCartResult
import com.renretix.models.shop.dto.Point

interface GroceriesCartRepository {

    suspend fun getOrStartCart(vendorId: Long): GetOrStartCartResult
    suspend fun startCart(vendorId: Long, orderId: Long?, isPickup: Boolean, point: Point?): StartCartResult
    suspend fun restoreCart(cartGuid: String): RestoreCartResult
    suspend fun removeProduct(productGuid: String): CartOperationResult
    /**
     * Overload of removeProduct that takes whole item records, so several items can go in one
     * call.
     */
    suspend fun removeProduct(itemsToRemove: List<CommonCartItemData>): CartOperationResult
    suspend fun updateProduct(productGuid: String, newQuantity: Int): CartOperationResult
    suspend fun addProduct(productId: Long, productQuantity: Int): CartOperationResult
    suspend fun clearCart()
    /**
     * cartGuid defaults to null, so callers may fetch without naming a cart.
     */
    suspend fun fetchRemoteCart(cartGuid: String? = null): FetchRemoteCartResult
    suspend fun getCartItems(): List<CommonCartItemData>

    /**
     * The only non-suspending member, so it can be read outside a coroutine; it may return null.
     */
    fun getCartGuid(): String?
    suspend fun getCartItemPricing(productGuid: String): CartItemPricing?

    suspend fun getProductQuantities(productId: Long): CartProductQuantities
    suspend fun getLocalGroceriesCartResult(): CartResult?

    suspend fun saveGroceriesCartResult(cartResult: CartResult)

    suspend fun getCurrentCommonCart(): GetCartResult?
    suspend fun updateProduct(commonCartItemData: CommonCartItemData): CartOperationResult
    suspend fun getProductStockData(productId: Long): Int?
    suspend fun saveProductStockData(productId: Long, stock: Int)
    /**
     * Unlike startCart, isPickup defaults to false and point to null, so callers may pass only
     * vendorId and orderId.
     */
    suspend fun repeatOrder(vendorId: Long, orderId: Long, isPickup: Boolean = false, point: Point? = null): RepeatOrderCartResult
    suspend fun getCartItemsPricing(): Map<String, CartItemPricing>
    /**
     * Third updateProduct overload: it is keyed by guid but takes a full MenuProduct instead of a
     * quantity.
     */
    suspend fun updateProduct(
        productGuid: String,
        menuProduct: MenuProduct
    ): CartOperationResult
    suspend fun addProduct(
        menuProduct: MenuProduct
    ): CartOperationResult
}
