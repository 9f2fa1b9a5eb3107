package com.renretix.food_cart.services.repositories

import androidx.lifecycle.LiveData
import com.renretix.cart.service.CartManager
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.food_cart.extensions.toCartItemData
import com.renretix.food_cart.extensions.toFoodCartItemData
import com.renretix.food_commons.businesslogic.entities.CartSummary
import com.renretix.food_commons.businesslogic.entities.FoodCartItemData
import com.renretix.food_commons.businesslogic.entities.FoodInitCartResult
import com.renretix.food_commons.businesslogic.entities.FoodUpdateCartResult
import com.renretix.food_commons.businesslogic.entities.PriceBoxSummary
import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.data.Product
import com.renretix.models.cart.data.ProductAddInfo
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.plus.PlusShop
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Wraps the callback-based cart manager in suspend functions for the food cart, and keeps the
 * checkout state's delivery type in step with the cart; amounts are read from the cart result
 * cached in checkout state, while quantities and currency come from the cart repository.
 */
internal class CartFoodRepositoryImpl(
    private val cartManager: CartManager,
    private val checkoutState: CheckoutStateRepository,
    private val cartRepository: CartRepository
) : CartFoodRepository {

    /**
     * Falls back to 0.0 while checkout state holds no cart result, so callers always get a number.
     */
    override val shippingAmount: Double
        get() = checkoutState.cartResult?.shippingAmount ?: 0.0

    override val cartGuid: String
        get() = cartRepository.getCartGuid()

    override suspend fun addProduct(product: Product): ProductAddInfo? = cartRepository.addProduct(product)

    /**
     * Collects every cart entry whose productGuid matches and removes them together in one manager
     * call; the result is whatever internalRemoveProduct reports.
     */
    override suspend fun removeProduct(guid: String): Boolean? {
        return getCartProducts().filter {
            it.productGuid == guid
        }.run {
            internalRemoveProduct(this)
        }
    }

    override suspend fun initCart(jokerToken: String?, fromOrderId: Int?, lat: Double?, lon: Double?, isPickup: Boolean): FoodInitCartResult? {
        // Suspends until startCart answers through one of its two callbacks.
        return suspendCoroutine { continuation ->
            cartManager.startCart(
                jokerToken = jokerToken,
                fromOrderId = fromOrderId,
                lat = lat,
                lon = lon,
                isPickup = isPickup,
                callback = { response: Any ->
                    (response as? GetCartResult)?.let { result ->
                        if (isPickup) {
                            // Pickup is written into checkout state before resuming, so the caller
                            // sees the updated delivery type as soon as it continues.
                            applyPickUp(true)
                        }
                        // Success carries the guid of the cart returned by the manager.
                        continuation.resume(FoodInitCartResult.Success(cartId = result.guid))
                    }
                },
                failureCallback = { _, error ->
                    continuation.resume(FoodInitCartResult.Error(error ?: ConnectionError.Builder().build()))
                }
            )
        }
    }

    /**
     * Keeps isPickupPoint and selectedDeliveryType consistent: true gives PICK_UP and false gives
     * DELIVERY.
     */
    private fun applyPickUp(isPickup: Boolean) {
        checkoutState.isPickupPoint = isPickup
        if (isPickup) {
            checkoutState.selectedDeliveryType = DeliveryType.PICK_UP
        } else {
            checkoutState.selectedDeliveryType = DeliveryType.DELIVERY
        }
    }

    override suspend fun getCartProductsQuantity(): Int? {
        return cartRepository.getCartInfo()?.quantityProduct
    }

    override suspend fun getCartSummary(): CartSummary? {
        // Quantity and currency come from the cart repository's info, and the amounts from the
        // checkout state's cart result; a missing currency symbol becomes an empty string.
        return CartSummary(
            productsQuantity = cartRepository.getCartInfo()?.quantityProduct.toNotNullable(),
            currency = cartRepository.getCartInfo()?.currencySymbol.orEmpty(),
            subTotal = checkoutState.cartResult?.foodItemsAmount.toNotNullable(),
            total = checkoutState.cartResult?.total.toNotNullable()
        )
    }

    override suspend fun getCartPriceBoxInformation(): PriceBoxSummary? {
        // Unlike getCartSummary, total here is the order subtotal rather than the cart result
        // total; only the first Plus discount is shown, or null when there is none.
        return PriceBoxSummary(
            plusDiscount = plusShop?.discounts?.firstOrNull(),
            subTotal = checkoutState.cartResult?.foodItemsAmount.toNotNullable(),
            total = checkoutState.cartResult?.orderSubtotal.toNotNullable(),
            shippingAmountNotDiscount = checkoutState.cartResult?.shippingAmountNoDiscount ?: 0.0
        )
    }

    override suspend fun getCartProducts(): List<FoodCartItemData> {
        return suspendCoroutine { continuation ->
            // Only resumes once cart info is available
            cartManager.getCartInfo { cartInfo, _ ->
                cartInfo?.let { info ->
                    val result = info.cartItemProducts().toFoodCartItemData()
                    // Cart item products are converted to FoodCartItemData before being handed
                    // back.
                    continuation.resume(result)
                }
            }
        }
    }

    override fun onCartItemsChange(): LiveData<Boolean> {
        return cartRepository.onCartItemsChange()
    }

    override val plusShop: PlusShop?
        get() = checkoutState.plusShop

    override suspend fun updateDeliveryTypeFromCart(isPickup: Boolean): FoodUpdateCartResult {
        // Local checkout state changes only after the server accepts the new delivery info; on
        // failure it keeps its previous values.
        return suspendCoroutine { continuation ->
            val deliveryType = if (isPickup) DeliveryType.PICK_UP else DeliveryType.DELIVERY
            cartManager.updateCartDeliveryInfo(
                deliveryType,
                {
                    applyPickUp(isPickup)
                    continuation.resume(FoodUpdateCartResult.Success)
                },
                {
                    continuation.resume(FoodUpdateCartResult.Error)
                }
            )
        }
    }

    override suspend fun updateProduct(guid: String, newQuantity: Int): Boolean? {
        // Reads the live cart, then sets the new count on the matching item's menuProduct object
        // before sending it to the repository; for example, a guid in the cart with newQuantity 3
        // sends that product with count 3.
        return getCartProducts()
            .find { it.productGuid == guid }
            ?.menuProduct?.run {
                // Sets the count on the product object itself before it is passed to
                // updateProduct.
                this.count = newQuantity
                // A missing product, a missing menuProduct or a null result from the repository
                // all give false.
                cartRepository.updateProduct(guid, this)
            } ?: false
    }

    override fun clear() {
        cartManager.clear()
    }

    override suspend fun getProduct(guid: String): FoodCartItemData? {
        // Returns the first cart entry with this guid, or null when none matches.
        return getCartProducts().find { it.productGuid == guid }
    }

    /**
     * Reports true when the manager's success callback runs and false when its failure callback
     * runs.
     */
    private suspend fun internalRemoveProduct(productsToRemove: List<FoodCartItemData>): Boolean {
        return suspendCoroutine { continuation ->
            cartManager.removeItemFromCart(
                productsToRemove.toCartItemData(),
                {
                    continuation.resume(true)
                },
                {
                    continuation.resume(false)
                }
            )
        }
    }
}
