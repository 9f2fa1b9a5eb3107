/*
 * Keeps the local cart store, the checkout state and the cart event stream in step whenever a cart
 * result arrives from the server. Each handler converts the CartResult with toCommonModel and
 * saves it through LocalCartDataSource. Some handlers also refresh the selected shop and the plus
 * shop in CheckoutStateRepository. Each handler then emits a CartEvent and updates the notifier's
 * hasItemsState flag. Where an event depends on whether the cart was empty, the emptiness check is
 * read before or after the save so that it sees the intended cart.
 */
package com.renretix.groceries_shops_cart.services.adapters

import com.renretix.commons.cart.datasource.LocalCartDataSource
import com.renretix.commons.cart.event.CartEventNotifier
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult
import com.renretix.groceries_shops_cart.extensions.isCartEmpty
import com.renretix.groceries_shops_cart.extensions.toCommonModel
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.GetCartResult
import kotlinx.coroutines.flow.Flow

internal class LegacyLocalCartAdapterImpl(
    private val cartLocalCartDataSource: LocalCartDataSource,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val cartEventNotifier: CartEventNotifier,
) : LegacyLocalCartAdapter {

    /**
     * The flag is computed from the result passed in, not from the data source, so it is true
     * exactly when that result's isCartEmpty returns false.
     */
    private fun checkCartItemsSizeAndNotify(cartResult: GetCartResult) {
        cartEventNotifier.hasItemsState = !cartResult.isCartEmpty()
    }

    private suspend fun saveMenuProduct(menuProduct: MenuProduct, cartResult: CartResult, isPickup: Boolean) {
        // Collects the GUIDs of local cart lines that are already linked to this menu product's
        // id.
        val cartProductGuids = cartLocalCartDataSource.getCartProducts().filter {
            it.menuProduct?.id == menuProduct.id
        }.map { it.productGuid }
        // Takes the server's line GUIDs for the same product and drops those already stored
        // locally, so the first one left is taken as the line just added. For example, server
        // GUIDs a and b with local a give b. When nothing is left, the empty string is used.
        val oldCartProductGuid =
            cartResult.items?.filter { menuProduct.id == it.product }?.map { it.guid }?.subtract(cartProductGuids)?.firstOrNull()
                ?: String.empty()
        menuProduct.campaigns
        cartLocalCartDataSource.saveMenuProductWithCartItemGuid(menuProduct, oldCartProductGuid, isPickup)
    }

    private fun saveShopPlus(cartResult: CartResult) {
        // When the cart carries no plus shop, the stored value becomes null.
        checkoutStateRepository.plusShop = cartResult.plusShop?.toCommonModel()
    }

    private suspend fun sendCartEvent(cartEvent: CartEvent) {
        cartEventNotifier.sendEvent(cartEvent)
    }

    /**
     * Copies the cart's delivery figures onto the currently selected shop and assigns it back to
     * the repository. When no shop is selected, null is written back and nothing else changes.
     */
    private fun updateShopFromCart(cartResult: CartResult) {
        val selectedShop = checkoutStateRepository.selectedShop
        selectedShop?.let { shop ->
            shop.shippingAmount = cartResult.shippingAmount
            shop.minDeliveryAmount = cartResult.minDeliveryAmount
            shop.deliveryTime = cartResult.deliveryTime.description
            shop.deliveryTimeMinMinutes = cartResult.deliveryTime.minMinutes
            shop.deliveryTimeMaxMinutes = cartResult.deliveryTime.maxMinutes
            // maxShippingAmount is only overwritten for shops that use live order tracking.
            if (shop.isUseLiveOrderTracking.toNotNullable()) {
                shop.maxShippingAmount = cartResult.minimumAmountForFreeDelivery.toNotNullable()
            }
            shop.pickUp = cartResult.pickUp
        }
        checkoutStateRepository.selectedShop = selectedShop
    }

    override fun cartEventFlow(): Flow<CartEvent> {
        return cartEventNotifier.getCartEvents()
    }

    override fun cartItemProducts() = cartLocalCartDataSource.getCartProducts()

    override suspend fun clearCart() {
        checkoutStateRepository.cartResult = null
        cartEventNotifier.sendEvent(CartEvent.Cleared())
    }

    override val cartGuid: String?
        get() = cartLocalCartDataSource.getCartGuid()

    override val currentCommonCart: GetCartResult?
        get() = checkoutStateRepository.cartResult

    /**
     * Handles the result of adding an item to the cart.
     */
    override suspend fun onAddItem(menuProduct: MenuProduct?, cartResult: CartResult, isPickup: Boolean) {
        val commonCartResult = cartResult.toCommonModel()
        // Read before saving, so it reflects the cart as it was before this add. An add to an
        // empty cart emits FirstProductAdded instead of ItemAdded.
        val isCartEmpty = cartLocalCartDataSource.isCartEmpty()
        // With a null menuProduct, only the cart result is saved and no product line is linked.
        menuProduct?.let { saveMenuProduct(it, cartResult, isPickup) }
        cartLocalCartDataSource.saveCartResult(commonCartResult)
        checkCartItemsSizeAndNotify(commonCartResult)
        val event = if (isCartEmpty) {
            CartEvent.FirstProductAdded(
                cartResult.guid,
                cartResult.restaurant.toLong()
            )
        } else {
            CartEvent.ItemAdded(
                cartResult.guid,
                shopId = cartResult.restaurant.toLong()
            )
        }
        sendCartEvent(event)
    }

    /**
     * Unlike the item handlers, this also refreshes the plus shop and the selected shop, and it
     * sends the event before updating hasItemsState.
     */
    override suspend fun onCartCreated(cartResult: CartResult, fromRepeatOrder: Boolean) {
        val commonCartResult = cartResult.toCommonModel()
        cartLocalCartDataSource.saveCartResult(commonCartResult)
        saveShopPlus(cartResult)
        updateShopFromCart(cartResult)
        sendCartEvent(
            CartEvent.Created(
                cartResult.guid,
                shopId = cartResult.restaurant.toLong(),
                fromRepeatOrder
            )
        )
        checkCartItemsSizeAndNotify(commonCartResult)
    }

    override suspend fun onCartFetched(cartResult: CartResult) {
        val commonCartResult = cartResult.toCommonModel()
        // Emptiness is read on both sides of the save. A previously empty cart that now has items
        // emits FirstProductAdded. Every other case emits Updated, including a fetched cart that
        // is empty.
        val isPreviousCartEmpty = cartLocalCartDataSource.isCartEmpty()
        cartLocalCartDataSource.saveCartResult(commonCartResult)
        val isCurrentCartEmpty = cartLocalCartDataSource.isCartEmpty()
        updateShopFromCart(cartResult)
        val event = if (isPreviousCartEmpty && !isCurrentCartEmpty) {
            CartEvent.FirstProductAdded(
                cartResult.guid,
                cartResult.restaurant.toLong()
            )
        } else {
            CartEvent.Updated(
                cartResult.guid,
                shopId = cartResult.restaurant.toLong()
            )
        }
        sendCartEvent(event)
        checkCartItemsSizeAndNotify(commonCartResult)
    }

    /**
     * Follows the same order of steps as onCartCreated, but emits Restored and carries no
     * repeat-order flag.
     */
    override suspend fun onCartRestored(cartResult: CartResult) {
        val commonCartResult = cartResult.toCommonModel()
        cartLocalCartDataSource.saveCartResult(commonCartResult)
        saveShopPlus(cartResult)
        updateShopFromCart(cartResult)
        sendCartEvent(
            CartEvent.Restored(
                cartResult.guid,
                shopId = cartResult.restaurant.toLong()
            )
        )
        checkCartItemsSizeAndNotify(commonCartResult)
    }

    override suspend fun onDeleteItem(cartResult: CartResult) {
        val commonCartResult = cartResult.toCommonModel()
        cartLocalCartDataSource.saveCartResult(commonCartResult)
        checkCartItemsSizeAndNotify(commonCartResult)
        // Checked after saving, so this reflects the cart left by the deletion: an empty cart
        // reports ItemsRemoved, and any remaining items are reported with the Updated event.
        val event = if (cartLocalCartDataSource.isCartEmpty()) {
            CartEvent.ItemsRemoved(
                cartResult.guid,
                shopId = cartResult.restaurant.toLong()
            )
        } else {
            CartEvent.Updated(
                cartResult.guid,
                shopId = cartResult.restaurant.toLong()
            )
        }
        sendCartEvent(event)
    }

    /**
     * Takes a result that is already in the common model, saves it and does nothing more: no event
     * is sent and hasItemsState is not touched.
     */
    suspend fun onStartCart(cartResult: GetCartResult) {
        cartLocalCartDataSource.saveCartResult(cartResult)
    }

    /**
     * Emits Updated regardless of the cart's contents, then refreshes hasItemsState from the saved
     * result.
     */
    override suspend fun onUpdateItem(cartResult: CartResult) {
        val commonCartResult = cartResult.toCommonModel()
        cartLocalCartDataSource.saveCartResult(commonCartResult)
        sendCartEvent(
            CartEvent.Updated(
                cartResult.guid,
                shopId = cartResult.restaurant.toLong()
            )
        )
        checkCartItemsSizeAndNotify(commonCartResult)
    }
}
