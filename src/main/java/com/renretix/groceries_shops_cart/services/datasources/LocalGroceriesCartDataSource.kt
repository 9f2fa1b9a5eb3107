/*
 * Declares an in-memory store for the current groceries cart: the latest CartResult, per-item data
 * and pricing keyed by product GUID, and stock counts keyed by a numeric product id. Single
 * lookups return null for an unknown key, and clearData resets the whole store.
 */
package com.renretix.groceries_shops_cart.services.datasources

import com.renretix.groceries_and_shops_commons.businesslogic.entities.CartItemPricing
import com.renretix.groceries_and_shops_commons.services.dtos.cart.CartItem
import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult
import com.renretix.groceries_shops_cart.businesslogic.entities.GroceriesCartItemData

interface LocalGroceriesCartDataSource {

    fun setLocalGroceriesCartResult(cartResult: CartResult)

    fun clearData()

    /**
     * Item data and pricing use product GUID strings as keys, while stock uses a Long product id,
     * so the two kinds of key are not interchangeable.
     */
    fun getGroceriesCartItemData(productGuid: String): GroceriesCartItemData?

    fun getGroceriesCartItemPricingData(productGuid: String): CartItemPricing?

    fun getProductStockData(productId: Long): Int?

    fun getGroceriesCartItemsData(): Map<String, GroceriesCartItemData>

    fun getGroceriesCartPricingData(): Map<String, CartItemPricing>

    fun getLocalGroceriesCartResult(): CartResult?

    fun getProductsStockData(): Map<Long, Int>

    /**
     * Takes the whole CartItem rather than a key, so the implementation derives the key from the
     * item itself.
     */
    fun saveGroceriesCartItemData(cartItem: CartItem)

    fun saveGroceriesCartItemPricing(productGuid: String, cartItemPricing: CartItemPricing)

    fun saveProductStockData(productId: Long, stock: Int)
}
