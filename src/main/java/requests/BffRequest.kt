package requests

import mappers.CartPayload

/** An octa's upsert for the cart BFF: the item at the stepper's quantity in the payload's cart. */
data class BffRequest(val cartId: String, val itemId: String, val quantity: Float, val params: Map<String, String>)

fun buildBffRequest(payload: CartPayload, itemId: String, quantity: Float): BffRequest =
    BffRequest(cartId = payload.cartId, itemId = itemId, quantity = quantity, params = payload.params)
