package com.renretix.groceries_shops_cart.services.repositories

import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.groceries_shops_cart.businesslogic.entities.CartSummary
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.BrandCampaignInformation
import kotlinx.coroutines.flow.Flow

/**
 * Cart access for the groceries shop cart screens. Only getCartEventFlow and getBrandCampaign are
 * non-suspending; every other call must run from a coroutine.
 */
interface CartListRepository {
    /**
     * Return the CartEvent flow
     *
     * @return Flow<CartEvent> Flow of updates in the cart state
     */
    fun getCartEventFlow(): Flow<CartEvent>

    /**
     * Return all products in the current cart
     *
     * @return a list containing [CartItemData] for all current products in cart
     */
    suspend fun getProducts(): List<CartItemData>

    /**
     * Return the [CartItemData] with the given [guid]
     *
     * @param guid the guid of the requested item
     * @return the [CartItemData] in the Cart containing [guid]
     */
    suspend fun getProduct(guid: String): CartItemData?

    /**
     * Gives the total price of the current cart
     *
     * @return [Double] price of the cart
     */
    suspend fun getTotal(): Double

    /**
     * Gives the subtotal price of the current cart
     *
     * @return [Double] price of the cart
     */
    suspend fun getSubtotal(): Double

    /**
     * Returns the sum of quantities, of a given product, into the cart
     *
     * @param productId: Long - Product Id
     * @return the sum of quantities for the specified [productId]
     */
    suspend fun getProductQuantity(productId: Long): Int?

    /**
     * Get the brand campaign information
     *
     * @return [BrandCampaignInformation] of the cart, or null if there is none
     */
    fun getBrandCampaign(): BrandCampaignInformation?

    suspend fun updateProduct(
        guid: String,
        newQuantity: Int
    ): Boolean

    /**
     * Overload of updateProduct that targets the same guid-keyed cart item but passes a whole
     * MenuProduct instead of a new quantity.
     */
    suspend fun updateProduct(
        guid: String,
        menuProduct: MenuProduct
    ): Boolean

    /**
     * Items are addressed by guid, as in getProduct and updateProduct, not by the productId used
     * in getProductQuantity.
     */
    suspend fun removeProduct(guid: String): Boolean

    /**
     * Returns no result, so callers cannot learn from the return value whether anything was
     * removed.
     */
    suspend fun emptyCart()

    suspend fun isCartEmpty(): Boolean

    suspend fun getCartSummary(): CartSummary
}
