package com.renretix.qc_inshop_shared_components.cart.domain.model

/** A tracking event a cart answer carries, sent with the screen's origin. */
data class TrackingEvent(val name: String, val properties: Map<String, Any?> = emptyMap())

/** A shop's cart as the in-shop screens read it: its lines' quantities by product, their count and subtotal. */
sealed class CartResult {
    data class CartResultSuccess(
        val shopId: Long,
        val cartGuid: String,
        val totalQuantity: Int,
        val summaryPrice: Double,
        val businessType: String?,
        val quantities: Map<Long, Int>,
    ) : CartResult()

    object Failure : CartResult()
}

/** The answer to adding a product (or setting its quantity): done, with the tracking to send, or refused. */
sealed class AddProductResult {
    data class AddProductSuccess(val trackingEvents: Map<String, List<TrackingEvent>>? = null) : AddProductResult()
    data class Failure(val message: String?) : AddProductResult()
}

/** The answer to taking a product out of the cart. */
sealed class RemoveProductFromCartResult {
    data class RemoveProductSuccess(val trackingEvents: Map<String, List<TrackingEvent>>? = null) : RemoveProductFromCartResult()
    data class Failure(val message: String?) : RemoveProductFromCartResult()
}

/** What the cart tells the user after a change: the cart's own message, or that it failed. */
sealed class CartSnackMessage {
    data class Message(val text: String) : CartSnackMessage()
    object GenericError : CartSnackMessage()
}
