/*
 * Declares the cart data contract: suspend calls add, update, delete and read items, totals and
 * state, while option, notes and payment updates also report through success and error callbacks.
 * Changes are observable both as a LiveData of Boolean and as a Flow of CartEvent.
 */
package com.renretix.models.cart

import androidx.lifecycle.LiveData

import com.renretix.models.cart.data.CartAmount
import com.renretix.models.cart.data.CartDataInformation
import com.renretix.models.cart.data.CartState
import com.renretix.models.cart.data.Product
import com.renretix.models.cart.data.ProductAddInfo
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.GetCartResult
import com.renretix.models.utils.wrappers.Result

import kotlinx.coroutines.flow.Flow

interface CartRepository {

    /**
     * Takes and returns nothing, so any effect it has reaches callers only through observers such
     * as onCartItemsChange.
     */
    fun forceOnCartItemsChange()
    fun onCartItemsChange(): LiveData<Boolean>

    /**
     * ProductAddInfo is also the item type listed in CartState.products.
     */
    suspend fun addProduct(product: Product): ProductAddInfo?

    suspend fun updateProduct(guid: String, product: MenuProduct): Boolean?

    fun updateMissingProductOption(
        missingProductOption: MissingProductOption,
        success: (Any) -> Unit,
        error: (Throwable) -> Unit
    )

    /**
     * Items are addressed by guid here and in updateProduct, while isProductInCart and
     * getProductQuantity take a Long product id.
     */
    suspend fun deleteItem(guid: String)

    suspend fun getCartInfo(): CartDataInformation?

    suspend fun getCartState(withItems: Boolean): CartState? =
        if (withItems) getCartStateWithItems() else getCartState()

    /**
     * The default getCartState(withItems) above sends false here and true to
     * getCartStateWithItems.
     */
    suspend fun getCartState(): CartState?

    suspend fun getCartStateWithItems(): CartState?

    suspend fun getCartAmount(): CartAmount?

    suspend fun hasAnyCartActive(): Boolean?

    suspend fun isProductInCart(
        id: Long,
    ): Boolean?

    suspend fun getProductQuantity(productId: Long): Int?

    suspend fun getCartCostsDescriptions(
        costDescription: (Any) -> Unit = {}
    )
    /**
     * Unlike the other callback methods, success here receives a nullable String rather than Any.
     */
    suspend fun updateCartNotes(
        notes: String?,
        success: (String?) -> Unit,
        error: (Throwable) -> Unit
    )

    /**
     * The result carries counts of modified, removed and active items, wrapped in Result and
     * itself nullable.
     */
    suspend fun restoreCart(guid: String): Result<RestoredSavedCart>?

    suspend fun updateCartPaymentMethodInfo(
        paymentMethod: PaymentMethod?,
        success: (Any) -> Unit,
        error: (Throwable) -> Unit,
    ): GetCartResult?

    fun getCartGuid(): String

    fun cartEvents(): Flow<CartEvent>

    suspend fun getMinimumAmount(): Double?
}
