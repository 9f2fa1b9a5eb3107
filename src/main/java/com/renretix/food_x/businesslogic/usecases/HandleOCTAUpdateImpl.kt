/*
 * Applies a shopper's quantity change for one product to the cart held by CartClientService, then
 * reports it through the injected tracking use cases. The first invoke looks the product up by id
 * and either adds it or changes its quantity. The second invoke changes an item already known by
 * its guid. Both overloads first check that the cart is initialized and finish in
 * trackCardUpdated, which reads the cart again after the change to build the update event.
 */
package com.renretix.food_x.businesslogic.usecases

import aq2.i_2
import cartclient.CartClientService
import com.renretix.food_commons.businesslogic.entities.CartSummary
import com.renretix.models.models.utils.BusinessType
import com.renretix.fenix.businesscomponents.food.Occasion
import com.renretix.food_x.businesslogic.exceptions.UninitializedCartException
import com.renretix.food_x.businesslogic.usecases.tracking.TrackAddCartImpl
import com.renretix.food_x.businesslogic.usecases.tracking.TrackCartDeletedImpl
import com.renretix.food_x.businesslogic.usecases.tracking.TrackCartUpdatedImpl
import productcard.ProductCardContent
import wp2.a_2

public class HandleOCTAUpdateImpl(
    private val cartClientService: CartClientService,
    private val trackCartDeleted: TrackCartDeletedImpl,
    private val trackAddCart: TrackAddCartImpl,
    private val trackCartUpdated: TrackCartUpdatedImpl,
) : HandleOCTAUpdate {

    override suspend fun invoke(
        quantity: Int,
        productId: Long,
        businessId: Long,
        type: BusinessType,
        occasion: Occasion,
        storeName: String?,
        guid: String?,
        productCard: ProductCardContent?
    ) {
        // Fails with UninitializedCartException before any cart is read or written, so neither
        // branch nor tracking runs on an unloaded cart.
        assertCartInitialized()
        // A null item list counts as not found, so the product is added.
        val foundCartItem = cartClientService.getItems()?.find { it.id == productId }
        if (foundCartItem == null) {
            addItemToCart(quantity, productId, businessId, type, occasion, guid, storeName, productCard)
        } else {
            modifyItemInCart(quantity, foundCartItem.guid, type, businessId, productId)
        }

        // After an add, foundCartItem is null, so a null guid reaches getCartStatus; a positive
        // quantity then yields "more_quantity".
        trackCardUpdated(quantity, foundCartItem?.guid, businessId, type, occasion)
    }

    override suspend fun invoke(
        guid: String?,
        quantity: Int,
        type: BusinessType,
        businessId: Long,
        occasion: Occasion,
        productId: Long
    ) {
        assertCartInitialized()
        modifyItemInCart(quantity, guid, type, businessId, productId)

        trackCardUpdated(quantity, guid, businessId, type, occasion)
    }

    private suspend fun addItemToCart(quantity: Int, productId: Long, businessId: Long, type: BusinessType, occasion: Occasion, guid: String?, storeName: String?, productCard: ProductCardContent?) {
        // Sends the add, then reports the current cart order as deleted when getCartOrder returns
        // one.
        cartClientService.addItem(productId, quantity)
        trackCardDeleteOrder(businessId)

        val itemSummary = getItemSummary(businessId, occasion)
        // The add event needs both a successful cart summary and the product card, since its
        // price, discount and name come from the card; otherwise nothing is tracked.
        if (itemSummary != null && productCard != null) {
            // An equal total counts as reached: total 15 with minimum 10 gives "completed", total
            // 8 gives "minOrderValue".
            val status = if (itemSummary.total >= itemSummary.minOrderValue) {
                "completed"
            } else {
                "minOrderValue"
            }

            trackAddCart(
                type = type,
                status = status,
                totalPrice = itemSummary.total,
                price = productCard.priceInfo.value,
                productGuid = guid,
                hasDiscount = productCard.discount != null,
                octaQuantity = productCard.octa?.quantity,
                productName = productCard.name,
                quantity = quantity,
                storeName = storeName,
                productId = productCard.id,
                businessId = businessId
            )
        }
    }

    private suspend fun assertCartInitialized() {
        val isCartLoaded = cartClientService.isCartInitialized()
        if (isCartLoaded.not()) {
            throw UninitializedCartException("Cart not loaded.")
        }
    }

    /**
     * Compares the requested quantity with the quantity of the item that has this guid, as
     * getItems returns it at tracking time. With a stored 3: 5 gives "more_quantity", 1 gives
     * "less_quantity", 0 gives "delete_product" and 3 gives null. A missing item with quantity 0
     * also gives null.
     */
    private suspend fun getCartStatus(guid: String?, quantity: Int): String? {
        val item = guid?.let { getItemWithGuid(it) }
        val isProductInCart = item != null

        return when {
            (isProductInCart.not() && quantity > 0) || (item?.quantity != null && quantity > item.quantity) -> "more_quantity"
            (item?.quantity != null && quantity < item.quantity) && quantity > 0 -> "less_quantity"
            (item?.quantity != null) && (quantity == 0) -> "delete_product"
            else -> null
        }
    }

    /**
     * Returns null when there is no cart id, no cart info, or the summary is not a Success.
     */
    private suspend fun getItemSummary(businessId: Long, occasion: Occasion): CartSummary.Success? {
        val itemSummary = cartClientService.getCartId()?.let {
            cartClientService.getCartInfo()?.let { body ->
                body.summary as? CartSummary.Success
            }
        }
        return itemSummary
    }

    private suspend fun getItemWithGuid(guid: String?) = cartClientService.getItems()?.find { it.guid == guid }

    private suspend fun modifyItemInCart(quantity: Int, guid: String?, type: BusinessType, businessId: Long, productId: Long) {
        // A quantity of zero means removal instead of an update.
        if (quantity != 0) {
            cartClientService.updateItemQuantity(guid, productId, quantity)
        } else {
            // Tracked before removeItem, because the last-product check counts the items still in
            // the cart.
            trackCardDeleteRemoveLastProduct(guid, type, businessId)
            cartClientService.removeItem(guid)
        }
    }

    private suspend fun trackCardDeleteOrder(businessId: Long) {
        val cartOrder = cartClientService.getCartOrder() ?: return

        trackCartDeleted(
            cartOrder.storeName,
            cartOrder.orderGuid,
            businessId,
            cartOrder.total,
            "delete_order"
        )
    }

    private suspend fun trackCardDeleteRemoveLastProduct(guid: String?, type: BusinessType, businessId: Long) {
        val items = cartClientService.getItems()
        // Fires only when the cart holds exactly one item and the guid is known.
        if (!(items?.size == 1 && guid != null)) return

        trackCartDeleted(
            type.name,
            guid,
            null,
            businessId,
            "remove_last_product"
        )
    }

    private suspend fun trackCardUpdated(
        quantity: Int,
        guid: String?,
        businessId: Long,
        type: BusinessType,
        occasion: Occasion
    ) {
        val cartId = cartClientService.getCartId()
        val occasionInfo = cartClientService.getOccasionInfo()
        // Without a cart id, occasion info or a successful summary, no update event is sent.
        if (cartId == null || occasionInfo == null) return
        val itemSummary = getItemSummary(businessId, occasion) ?: return
        val totalQuantity = itemSummary.count
        val status = getCartStatus(guid, quantity)

        val minimumOrder = if (itemSummary.total >= itemSummary.minOrderValue) "completed" else "minOrderValue"
        val totalPrice = itemSummary.total
        // Product ids are taken in summary order.
        val productIds = itemSummary.items.map { it.id }

        // ETA window of the cart's occasion, zero when it is not known
        val eta = when (occasionInfo.occasion) {
            // The window is chosen from the occasion stored in the cart, not from the occasion
            // argument.
            Occasion.PICK_UP -> {
                occasionInfo.pickUp?.let {
                    i_2(a_2.b(it.start), a_2.b(it.end), 1)
                } ?: i_2(0, 0, 1)
            }
            Occasion.DELIVERY -> {
                occasionInfo.delivery?.let {
                    i_2(a_2.b(it.start), a_2.b(it.end), 1)
                } ?: i_2(0, 0, 1)
            }
            else -> i_2(0, 0, 1)
        }

        trackCartUpdated(
            type,
            cartId,
            totalQuantity,
            status,
            minimumOrder,
            totalPrice,
            productIds,
            eta,
            businessId
        )
    }
}
