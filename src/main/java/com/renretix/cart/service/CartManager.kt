package com.renretix.cart.service

import com.renretix.models.cart.event.CartEvent
import cartmapper.GetCartResultMapper
import cartnotifier.CartEventNotifier
import com.renretix.cart.service.implementation.service.CartServiceHandler
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.joker.businesslogic.usecases.CartLoadedCallback
import com.renretix.joker.businesslogic.usecases.SetPromotionCardVisibilityForVendorUseCase
import com.renretix.models.models.Session
import com.renretix.tracking.core.ExternalProperty
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper
import tracking.ExternalPropertyTracker

/**
 * will be used to handle operations involving the cart, including clearing and getting items
 * also used to notify cart updates
 */
class CartManager(
    private val cartServiceHandler: CartServiceHandler,
    private val session: Session,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val deliveryTimeHelper: DeliveryTimeHelper,
    cartEventNotifier: CartEventNotifier
) : CartEventNotifier by cartEventNotifier {

    /**
     * Resets the featured-product tracking flag, empties the session cart, drops the stored cart
     * result and then announces a Cleared event to listeners.
     */
    fun clear() {
        CoroutineLauncher.launch {
            ExternalPropertyTracker.setProperty(
                property = ExternalProperty.FEATURED_PRODUCT,
                value = "false",
                eventId = "CART_AND_CHECKOUT"
            )
        }
        // Local state is cleared synchronously, so callers see an empty cart right away, before
        // either launched coroutine has run.
        session.cart.clear()
        checkoutStateRepository.updateCartResult(null)

        // The cleared event carries 0, matching the now empty cart.
        val cartEvent = CartEvent.Cleared(0)
        CoroutineLauncher.launch {
            notifyCartEvent(cartEvent)
        }
    }

    fun loadCart(
        cartId: String,
        onResult: CartLoadedCallback,
        onError: SetPromotionCardVisibilityForVendorUseCase
    ) {
        // A successful load passes through handleCartResult so the checkout state is updated
        // before the caller's callback sees the result.
        cartServiceHandler.getCart(
            cartId = cartId,
            onSuccess = { getCartResult: GetCartResult ->
                handleCartResult(
                    this@CartManager,
                    onResult,
                    getCartResult
                )
            },
            onError = { error -> onError.invoke(error) }
        )
    }

    private fun handleCartResult(
        manager: CartManager,
        onResult: CartLoadedCallback,
        result: GetCartResult
    ) {
        // The mapped result is stored first, so code run from onResult reads the new cart state.
        manager.checkoutStateRepository.updateCartResult(GetCartResultMapper.map(result))
        onResult.invoke(result)
    }
}
