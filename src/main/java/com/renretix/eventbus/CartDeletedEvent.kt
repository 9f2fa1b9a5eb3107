package com.renretix.eventbus

/**
 * Published on the [EventBus] under this class's name when the user deletes the cart [cartId]
 * (the basket hub); its subscribers drop what they keep of that cart.
 */
data class CartDeletedEvent(val cartId: String)
