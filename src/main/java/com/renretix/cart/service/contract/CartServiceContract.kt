/*
 * Declares the cart's server operations: reading, starting, adding, updating and removing items,
 * fetching preorder times and pick-up distance, and setting wallet, joker and missing-product
 * options. Every call is asynchronous and reports through a success callback and an error
 * callback. Most successes return the whole GetCartResult rather than just the changed field. The
 * start, add and one update error callbacks also receive a nullable ConnectionError.
 */
package com.renretix.cart.service.contract

import com.renretix.cart.service.repository.models.AddItemToCartRequest
import com.renretix.cart.service.repository.models.DeliveryDateRequest
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.models.PickUpDistanceInfoRequest
import com.renretix.cart.service.repository.models.PickUpDistanceInfoResponse
import com.renretix.cart.service.repository.models.PreOrderTimeResponse
import com.renretix.cart.service.repository.models.RemoveItemFromCartRequest
import com.renretix.cart.service.repository.models.StartCartRequest
import com.renretix.cart.service.repository.models.UpdateItemIntoCartRequest
import com.renretix.cart.service.repository.type.PreOrderVersion
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.CartPreorderTimeSingle

interface CartServiceContract {

    /** Reads the cart [cartId] as the server holds it. */
    fun getCart(
        cartId: String,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    )

    /**
     * The error callback gets a nullable ConnectionError next to the Throwable.
     */
    fun startCart(
        startCartRequest: StartCartRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable, ConnectionError?) -> Unit
    )

    fun addItemToCart(
        addItemToCartRequest: AddItemToCartRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable, ConnectionError?) -> Unit
    )

    /**
     * Returns the list form that callCartPreOrderTimes also carries as the first element of its
     * pair.
     */
    @Deprecated("exists new version api")
    fun getCartPreorderTimes(success: (List<CartPreorderTimeSingle>) -> Unit, error: (Throwable) -> Unit)
    /**
     * Returns a PreOrderTimeResponse instead of the list from the deprecated getCartPreorderTimes.
     */
    fun getCartPreOrderTimes(success: (PreOrderTimeResponse) -> Unit, error: (Throwable) -> Unit)
    /**
     * Takes a cart guid and a PreOrderVersion. Success gets a pair whose list and response are
     * both nullable, so callers must check each side.
     */
    fun callCartPreOrderTimes(
        guid: String,
        version: PreOrderVersion,
        success: (Pair<List<CartPreorderTimeSingle>?, PreOrderTimeResponse?>) -> Unit,
        error: (Throwable) -> Unit
    )

    fun getPickUpDistanceInfo(
        request: PickUpDistanceInfoRequest,
        success: (PickUpDistanceInfoResponse) -> Unit,
        error: (Throwable) -> Unit
    )

    /**
     * This overload's error callback also takes a nullable ConnectionError and a Boolean.
     */
    fun updateCartItem(
        updateItemIntoCartRequest: UpdateItemIntoCartRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable, ConnectionError?, Boolean) -> Unit,
    )

    /**
     * Same request as the overload above, but its error callback receives only the Throwable.
     */
    fun updateCartItem(
        updateItemIntoCartRequest: UpdateItemIntoCartRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit,
    )

    fun removeItemFromCart(
        removeItemFromCartRequest: RemoveItemFromCartRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    )

    fun updateJokerExpired(
        jokerExpired: Boolean,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    )

    /**
     * Sends both the balance and a flag for whether to use it.
     */
    fun updateCartWalletBalance(
        walletBalance: Double,
        useWalletBalance: Boolean,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    )

    fun updateMissingProductOption(
        missingProductOption: MissingProductOption,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    )

    fun updateCartDeliveryTime(
        deliveryDate: DeliveryDateRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    )
}
