package com.renretix.qc_inshop_shared_components.cart.message.presentation.producer

import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacade
import com.renretix.qc_inshop_shared_components.cart.message.model.CartSnackEvent
import kotlinx.coroutines.flow.Flow

/** The snackbars the cart's messages make, for the shop screens. */
class CartSnackbarEventsProducer(private val cartFacade: CartFacade) {
    val snackEvent: Flow<CartSnackEvent>
        get() = SnackEventMapFlow(cartFacade.cartMessages)
}
