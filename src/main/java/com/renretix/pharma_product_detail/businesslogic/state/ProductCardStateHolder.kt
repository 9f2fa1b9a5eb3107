package com.renretix.pharma_product_detail.businesslogic.state

import cart.CartError
import cart.CartResult
import cart.InCartModel
import com.renretix.qc_productx.domain.cart.CartClientResponse
import com.renretix.qc_productx.domain.cart.CartClientService

/** The pharmacy page's product cards (the related products): their add action on the cart through the card's callback. */
class ProductCardStateHolder(private val cart: CartClientService) {

    suspend fun upsert(inCartModel: InCartModel): CartResult =
        cart.send(inCartModel.callbackUrl, inCartModel.quantity, inCartModel.unit, mapOf("productId" to inCartModel.productId))
            .toCartResult()
}

/** The cart client's answer as the page reads it; a call that did not reach the cart is a failure without an error. */
internal fun CartClientResponse?.toCartResult(): CartResult = when (this) {
    is CartClientResponse.Success -> CartResult.Success(trackingEvents)
    is CartClientResponse.Failure -> CartResult.Failure(error?.let { CartError(title = null, message = it.message) })
    null -> CartResult.Failure(null)
}
