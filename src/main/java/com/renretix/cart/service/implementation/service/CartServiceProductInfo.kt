/*
 * Answers item, quantity and timing questions about the cart. It reads the cart result kept in the
 * checkout state repository on every call and holds no cart state of its own. Items are first
 * converted to the new cart result form and then mapped to display data by the adapter. Preorder
 * slots come straight from the delivery time helper, and the delivery text is chosen from the
 * pickup flags and the cart's minute range.
 */
package com.renretix.cart.service.implementation.service

import com.renretix.cart.service.adapter.CartItemResultAdapter
import com.renretix.cart.service.contract.CartInfo
import com.renretix.cart.service.extension.CartExtension.toNewCartResult
import com.renretix.cart.service.extension.productQuantity
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.product.MissingProductOption

internal class CartServiceProductInfo(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val cartItemResultAdapter: CartItemResultAdapter,
    private val deliveryTimeHelper: DeliveryTimeHelper
) : CartInfo {

    private val MIN_VALUE = "min"
    /**
     * Threshold in minutes (three hours) above which deliveryTime shows the cart's description
     * instead of a numeric range.
     */
    private val MIN_TIME_IN_MINUTE = 180

    override fun cartGuid(): String {
        return checkoutStateRepository.cartResult?.guid ?: String.empty()
    }

    override fun cartHasDonationProduct(): Boolean {
        return checkoutStateRepository.cartResult?.items?.any { it.isDonationProduct } ?: false
    }

    override fun cartHasProducts(): Boolean {
        // Requires both a cart and a non-empty item list, so an empty list counts as having no
        // products.
        return checkoutStateRepository.cartResult != null && !checkoutStateRepository.cartResult?.items.isNullOrEmpty()
    }

    /**
     * Keeps the items in their original order. With no cart or no items, the result is an empty
     * list, never null.
     */
    override fun cartItemProducts(): List<CartItemData> {
        val cartItemsArrayList = ArrayList<CartItemData>()

        checkoutStateRepository.cartResult?.toNewCartResult()?.items?.forEach { it ->
            cartItemsArrayList.add(cartItemResultAdapter.transformToCartDataItem(it))
        }

        return cartItemsArrayList
    }

    /**
     * A cart with minMinutes of 20 gives "20 min".
     */
    override fun cartPickUpPrepTime(): String {
        return  StringBuilder("${checkoutStateRepository.cartResult?.deliveryTime?.minMinutes} $MIN_VALUE").toString()
    }

    override fun cartPreorderTimes(): List<DeliveryDate>? {
        return deliveryTimeHelper.timeList
    }

    override fun cartProductWarning(): String? {
        return checkoutStateRepository.cartResult?.productWarning
    }

    override fun cartTotalProductQuantity(): Int {
        return checkoutStateRepository.cartResult?.productQuantity() ?: 0
    }

    /**
     * Pickup at a pickup point always uses the description, and otherwise a maximum above 180 uses
     * it too. Anything else, including exactly 180 or a missing cart (maximum 0), becomes a range.
     * For example, minMinutes 30 and maxMinutes 45 give "30 - 45 min".
     */
    override fun deliveryTime(): String {
        val maxMinutes = checkoutStateRepository.cartResult?.deliveryTime?.maxMinutes ?: 0
        return when {
            checkoutStateRepository.isPickupPoint && checkoutStateRepository.isPickUp -> checkoutStateRepository.cartResult?.deliveryTime?.description.toString()
            maxMinutes > MIN_TIME_IN_MINUTE -> checkoutStateRepository.cartResult?.deliveryTime?.description ?: String.empty()
            else -> "${checkoutStateRepository.cartResult?.deliveryTime?.minMinutes}" +
                        " - ${checkoutStateRepository.cartResult?.deliveryTime?.maxMinutes}"+
                        " $MIN_VALUE"
        }
    }

    override fun missingProductOption(): MissingProductOption? {
        return checkoutStateRepository.cartResult?.missingProductOption
    }
}
