/*
 * Puts the cart services behind CartListRepository. Summary and amount values come from the
 * checkout state and the cart repository. Products come from cartManager's callback API, which is
 * turned into suspending calls, and each item then gets local stock and validation data.
 * getProduct, removeProduct, updateProduct with a quantity, and isCartEmpty all build on
 * getProducts, so every one of these calls fetches and decorates the whole cart again.
 */
package com.renretix.groceries_shops_cart.services.repositories

import com.renretix.cart.service.CartManager
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.groceries_shops_cart.businesslogic.entities.CartSummary
import com.renretix.groceries_shops_cart.services.datasources.LocalGroceriesCartDataSource
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.BrandCampaignInformation
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class CartListRepositoryImpl(
    private val cartRepository: CartRepository,
    private val checkoutState: CheckoutStateRepository,
    private val localGroceriesCartDataSource: LocalGroceriesCartDataSource,
    private val cartManager: CartManager,
) : CartListRepository {

    override suspend fun getCartSummary(): CartSummary {
        // The numeric subtotal is read from the checkout result's total, while the string subtotal
        // comes from foodItemsAmount. When checkoutState has no cartResult, toNotNullable supplies
        // both values.
        val subtotalNumber = checkoutState.cartResult?.total.toNotNullable()
        val subtotalString = checkoutState.cartResult?.foodItemsAmount.toNotNullable()
        // getCartInfo is called separately for each field, so quantity and currency come from two
        // distinct reads.
        val quantityProduct = cartRepository.getCartInfo()?.quantityProduct.toNotNullable()
        val currencySymbol = cartRepository.getCartInfo()?.currencySymbol.orEmpty()
        return CartSummary(quantityProduct, currencySymbol, subtotalString, subtotalNumber)
    }

    override fun getBrandCampaign(): BrandCampaignInformation? {
        return checkoutState.cartResult?.brandCampaignInformation
    }

    override fun getCartEventFlow(): Flow<CartEvent> {
        return cartRepository.cartEvents()
    }

    private suspend fun internalRemoveProduct(productsToRemove: List<CartItemData>): Boolean {
        // Turns the callback removal into a Boolean: the success callback resumes with true and
        // the failure callback resumes with false.
        return suspendCoroutine { continuation ->
            cartManager.removeItemFromCart(
                productsToRemove,
                { continuation.resume(true) },
                { continuation.resume(false) }
            )
        }
    }

    override suspend fun getProducts(): List<CartItemData> {
        return suspendCoroutine { continuation ->
            cartManager.getCartProductInfo { cartInfo ->
                if (cartInfo != null) {
                    // Decoration happens here, so every caller built on getProducts sees the stock
                    // and validation fields.
                    val cartItemsProducts = decorateCartItems(cartInfo.cartItemProducts())
                    continuation.resume(cartItemsProducts)
                }
            }
        }
    }

    override suspend fun getProduct(guid: String): CartItemData? {
        return getProducts().find { it.productGuid == guid }
    }

    override suspend fun removeProduct(guid: String): Boolean {
        val products = getProducts()
        // Every item with a matching guid is removed, so duplicate lines of one product all go
        // together. When nothing matches, an empty list is still passed to cartManager.
        val itemsToRemove = products.filter { it.productGuid == guid }
        return internalRemoveProduct(itemsToRemove)
    }

    override suspend fun updateProduct(guid: String, newQuantity: Int): Boolean {
        val product = getProducts().find { it.productGuid == guid }?.menuProduct
        // The new count is written onto the fetched item's menuProduct before it is sent. A null
        // result from cartRepository.updateProduct counts as failure because of the == true check.
        product?.count = newQuantity
        return if (product != null) {
            cartRepository.updateProduct(guid, product) == true
        } else false
    }

    override suspend fun updateProduct(guid: String, menuProduct: MenuProduct): Boolean {
        return cartRepository.updateProduct(guid, menuProduct) == true
    }

    override suspend fun getProductQuantity(productId: Long): Int? {
        return cartRepository.getProductQuantity(productId)
    }

    override suspend fun getSubtotal(): Double {
        return cartRepository.getCartAmount()?.subTotal.toNotNullable()
    }

    override suspend fun getTotal(): Double {
        return cartRepository.getCartAmount()?.total.toNotNullable()
    }

    override suspend fun emptyCart() {
        cartManager.clear()
    }

    override suspend fun isCartEmpty(): Boolean {
        // Runs a full fetch plus decoration only to test whether the list is empty.
        return getProducts().isEmpty()
    }

    // Adds the locally stored stock and validation data to each cart item.
    private fun decorateCartItems(cartItemProducts: List<CartItemData>): List<CartItemData> {
        // The local map is read once per call and looked up by productGuid. An item with no entry
        // gets null stock, message and status, replacing any values it already had.
        val cartItemDataMap = localGroceriesCartDataSource.getGroceriesCartItemsData()
        return cartItemProducts.map { cartItemData ->
            val decoration = cartItemDataMap[cartItemData.productGuid]
            cartItemData.copy(
                menuProduct = cartItemData.menuProduct,
                stock = decoration?.stock,
                validationMessage = decoration?.validationMessage,
                validationResult = decoration?.validationStatus,
            )
        }
    }
}
