/*
 * Keeps the groceries cart state in process memory: one nullable CartResult field and three
 * ConcurrentHashMaps for item data, pricing and stock. Each save overwrites any earlier entry
 * under the same key. Single lookups return null when a key is absent, and bulk getters return
 * copies rather than the live maps. clearData returns every field to its initial empty state.
 */
package com.renretix.groceries_shops_cart.services.datasources

import com.renretix.groceries_and_shops_commons.businesslogic.entities.CartItemPricing
import com.renretix.groceries_and_shops_commons.services.dtos.cart.CartItem
import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult
import com.renretix.groceries_shops_cart.businesslogic.entities.GroceriesCartItemData
import java.util.concurrent.ConcurrentHashMap

class LocalGroceriesCartDataSourceImpl : LocalGroceriesCartDataSource {
    /**
     * Null until setLocalGroceriesCartResult is called and again after clearData; each set
     * replaces the previous result.
     */
    private var localGroceriesCart: CartResult? = null
    /**
     * Keyed by the CartItem guid, so a second save for the same guid replaces the first entry.
     */
    private val groceriesCartItemsData = ConcurrentHashMap<String, GroceriesCartItemData>()
    private val groceriesCartItemsPricing = ConcurrentHashMap<String, CartItemPricing>()
    /**
     * Keyed by numeric product id, separate from the GUID-keyed maps, so saving or replacing item
     * data for a GUID leaves stock entries untouched.
     */
    private val productStockData = ConcurrentHashMap<Long, Int>()

    override fun setLocalGroceriesCartResult(cartResult: CartResult) {
        localGroceriesCart = cartResult
    }

    /**
     * Drops the cart, the item data, the pricing map and the stock map.
     */
    override fun clearData() {
        localGroceriesCart = null
        groceriesCartItemsData.clear()
        groceriesCartItemsPricing.clear()
        productStockData.clear()
    }

    override fun getGroceriesCartItemData(productGuid: String): GroceriesCartItemData? {
        return groceriesCartItemsData[productGuid]
    }

    override fun getGroceriesCartItemPricingData(productGuid: String): CartItemPricing? {
        return groceriesCartItemsPricing[productGuid]
    }

    override fun getProductStockData(productId: Long): Int? {
        return productStockData[productId]
    }

    override fun getGroceriesCartItemsData(): Map<String, GroceriesCartItemData> {
        // toMap copies the entries into a new map, so callers get a snapshot that later saves or
        // clearData do not change.
        return groceriesCartItemsData.toMap()
    }

    override fun getGroceriesCartPricingData(): Map<String, CartItemPricing> {
        return groceriesCartItemsPricing.toMap()
    }

    override fun getLocalGroceriesCartResult(): CartResult? {
        return localGroceriesCart
    }

    override fun getProductsStockData(): Map<Long, Int> {
        return productStockData.toMap()
    }

    override fun saveGroceriesCartItemData(cartItem: CartItem) {
        val productGuid = cartItem.guid
        // Keeps only guid, stock, the validation message body (null when validationMessage is
        // null) and validationResult; other CartItem fields are dropped.
        groceriesCartItemsData[productGuid] = GroceriesCartItemData(
            cartItem.guid,
            cartItem.stock,
            cartItem.validationMessage?.body,
            cartItem.validationResult
        )
    }

    override fun saveGroceriesCartItemPricing(productGuid: String, cartItemPricing: CartItemPricing) {
        groceriesCartItemsPricing[productGuid] = cartItemPricing
    }

    override fun saveProductStockData(productId: Long, stock: Int) {
        // Overwrites any earlier value; for example, saving stock 5 and then 3 for id 42 leaves 3.
        productStockData[productId] = stock
    }
}
