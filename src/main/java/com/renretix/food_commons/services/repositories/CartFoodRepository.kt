/*
 * Defines the suspend-based contract for the food cart: initializing it, reading its items,
 * summary, price box and quantity, and adding, updating or removing products by guid. It also
 * switches between pickup and delivery. Nearly every suspend result is nullable, so callers must
 * handle a null response. Change signals arrive through onCartItemsChange, and the plain
 * properties expose the cart guid, the Plus shop and the shipping amount.
 */
package com.renretix.food_commons.services.repositories

import androidx.lifecycle.LiveData

import com.renretix.food_commons.businesslogic.entities.CartSummary
import com.renretix.food_commons.businesslogic.entities.FoodCartItemData
import com.renretix.food_commons.businesslogic.entities.FoodInitCartResult
import com.renretix.food_commons.businesslogic.entities.FoodUpdateCartResult
import com.renretix.food_commons.businesslogic.entities.PriceBoxSummary
import com.renretix.models.cart.data.Product
import com.renretix.models.cart.data.ProductAddInfo
import com.renretix.models.models.plus.PlusShop

interface CartFoodRepository {
    /**
     * Every parameter has a default, so initCart() can be called with no arguments; isPickup
     * defaults to false.
     */
    suspend fun initCart(
        jokerToken: String? = null,
        fromOrderId: Int? = null,
        lat: Double? = null,
        lon: Double? = null,
        isPickup: Boolean = false
    ): FoodInitCartResult?
    suspend fun getCartProducts(): List<FoodCartItemData>?
    suspend fun addProduct(product: Product): ProductAddInfo?
    suspend fun updateProduct(guid: String, newQuantity: Int): Boolean?
    suspend fun removeProduct(guid: String): Boolean?
    suspend fun getProduct(guid: String): FoodCartItemData?
    suspend fun getCartSummary(): CartSummary?
    suspend fun getCartPriceBoxInformation(): PriceBoxSummary?
    suspend fun getCartProductsQuantity(): Int?
    suspend fun updateDeliveryTypeFromCart(isPickup: Boolean): FoodUpdateCartResult?
    val cartGuid : String
    val plusShop: PlusShop?
    val shippingAmount: Double
    /**
     * Returns LiveData, so observers receive the Boolean change signals on the main thread.
     */
    fun onCartItemsChange(): LiveData<Boolean>
    fun clear()
}
