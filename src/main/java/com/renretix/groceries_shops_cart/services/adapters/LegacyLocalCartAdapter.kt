/*
 * Declares the contract of a legacy local cart that exposes its cart GUID, its last common cart
 * result, a flow of cart events and its item list. Its suspend callbacks each take a CartResult
 * for one cart operation: create, restore, fetch, delete, update or add.
 */
package com.renretix.groceries_shops_cart.services.adapters

import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult
import com.renretix.models.cart.data.CommonCartItemData
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.GetCartResult
import kotlinx.coroutines.flow.Flow

interface LegacyLocalCartAdapter {

    val cartGuid: String?

    val currentCommonCart: GetCartResult?

    fun cartEventFlow(): Flow<CartEvent>

    /**
     * Returns the list of CommonCartItemData from the legacy local cart.
     */
    fun cartItemProducts(): List<CommonCartItemData>

    suspend fun onCartCreated(cartResult: CartResult, fromRepeatOrder: Boolean)

    suspend fun onCartRestored(cartResult: CartResult)

    suspend fun onCartFetched(cartResult: CartResult)

    suspend fun onDeleteItem(cartResult: CartResult)

    suspend fun onUpdateItem(cartResult: CartResult)

    /**
     * menuProduct defaults to null but comes before required parameters, so a caller that omits it
     * must pass cartResult and isPickup by name.
     */
    suspend fun onAddItem(menuProduct: MenuProduct? = null, cartResult: CartResult, isPickup: Boolean)

    suspend fun clearCart()
}
