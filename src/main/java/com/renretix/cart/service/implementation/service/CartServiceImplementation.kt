package com.renretix.cart.service.implementation.service

import com.renretix.cart.service.contract.CartServiceContract
import com.renretix.cart.service.repository.CartRepository
import com.renretix.cart.service.repository.models.AddItemToCartRequest
import com.renretix.cart.service.repository.models.DeliveryDateRequest
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.models.PickUpDistanceInfoRequest
import com.renretix.cart.service.repository.models.PickUpDistanceInfoResponse
import com.renretix.cart.service.repository.models.PreOrderTimeResponse
import com.renretix.cart.service.repository.models.RemoveItemFromCartRequest
import com.renretix.cart.service.repository.models.StartCartRequest
import com.renretix.cart.service.repository.models.UpdateCartRequest
import com.renretix.cart.service.repository.models.UpdateItemIntoCartRequest
import com.renretix.cart.service.repository.type.PreOrderVersion
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.CartPreorderTimeSingle

/**
 * Adapts the callback-based cart repository to the cart service contract, like [CartServiceHandler] does for the
 * payment data: the item and cart changes go to the current cart (the one in the checkout state), and the
 * repository's three-argument error callback is narrowed to what each method exposes.
 */
class CartServiceImplementation(
    private val cartRepository: CartRepository,
    private val checkoutStateRepository: CheckoutStateRepository,
) : CartServiceContract {

    private val currentCartId: String
        get() = checkoutStateRepository.cartResult?.guid.orEmpty()

    private fun update(request: UpdateCartRequest, success: (GetCartResult) -> Unit, error: (Throwable) -> Unit) =
        cartRepository.updateCartInfo(request, currentCartId, success) { throwable, _, _ -> error(throwable) }

    override fun getCart(cartId: String, success: (GetCartResult) -> Unit, error: (Throwable) -> Unit) =
        cartRepository.getCart(cartId, success) { throwable, _, _ -> error(throwable) }

    override fun startCart(
        startCartRequest: StartCartRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable, ConnectionError?) -> Unit
    ) = cartRepository.startCart(startCartRequest, success) { throwable, connectionError, _ ->
        error(throwable, connectionError)
    }

    override fun addItemToCart(
        addItemToCartRequest: AddItemToCartRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable, ConnectionError?) -> Unit
    ) = cartRepository.addItemToCart(addItemToCartRequest, currentCartId, success) { throwable, connectionError, _ ->
        error(throwable, connectionError)
    }

    @Deprecated("exists new version api")
    override fun getCartPreorderTimes(success: (List<CartPreorderTimeSingle>) -> Unit, error: (Throwable) -> Unit) =
        cartRepository.getCartPreorderTimes(currentCartId, success) { throwable, _, _ -> error(throwable) }

    override fun getCartPreOrderTimes(success: (PreOrderTimeResponse) -> Unit, error: (Throwable) -> Unit) =
        cartRepository.getCartPreOrderTimes(currentCartId, success) { throwable, _, _ -> error(throwable) }

    override fun callCartPreOrderTimes(
        guid: String,
        version: PreOrderVersion,
        success: (Pair<List<CartPreorderTimeSingle>?, PreOrderTimeResponse?>) -> Unit,
        error: (Throwable) -> Unit
    ) = when (version) {
        PreOrderVersion.V1 ->
            cartRepository.getCartPreorderTimes(guid, { success(Pair(it, null)) }) { throwable, _, _ -> error(throwable) }
        PreOrderVersion.V2 ->
            cartRepository.getCartPreOrderTimes(guid, { success(Pair(null, it)) }) { throwable, _, _ -> error(throwable) }
    }

    override fun getPickUpDistanceInfo(
        request: PickUpDistanceInfoRequest,
        success: (PickUpDistanceInfoResponse) -> Unit,
        error: (Throwable) -> Unit
    ) = cartRepository.getPickUpDistanceInfo(request, success) { throwable, _, _ -> error(throwable) }

    override fun updateCartItem(
        updateItemIntoCartRequest: UpdateItemIntoCartRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable, ConnectionError?, Boolean) -> Unit,
    ) = cartRepository.updateCartItem(updateItemIntoCartRequest, currentCartId, success, error)

    override fun updateCartItem(
        updateItemIntoCartRequest: UpdateItemIntoCartRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit,
    ) = cartRepository.updateCartItem(updateItemIntoCartRequest, currentCartId, success) { throwable, _, _ ->
        error(throwable)
    }

    override fun removeItemFromCart(
        removeItemFromCartRequest: RemoveItemFromCartRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) = cartRepository.removeItemFromCart(removeItemFromCartRequest, currentCartId, success) { throwable, _, _ ->
        error(throwable)
    }

    override fun updateJokerExpired(jokerExpired: Boolean, success: (GetCartResult) -> Unit, error: (Throwable) -> Unit) =
        update(UpdateCartRequest(jokerExpired = jokerExpired), success, error)

    override fun updateCartWalletBalance(
        walletBalance: Double,
        useWalletBalance: Boolean,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) = update(UpdateCartRequest(walletBalance = walletBalance, useWalletBalance = useWalletBalance), success, error)

    override fun updateMissingProductOption(
        missingProductOption: MissingProductOption,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) = update(UpdateCartRequest(missingProductOption = missingProductOption), success, error)

    override fun updateCartDeliveryTime(
        deliveryDate: DeliveryDateRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) = update(UpdateCartRequest(deliveryDate = deliveryDate), success, error)
}
