package com.renretix.groceries_basket.models

/** The outcome of adding a recommended product to the cart from the basket. */
sealed class XSellInteraction {
    data class Added(
        val productId: Long,
        val price: Float,
        val quantity: Int?,
        val message: String?,
        val options: Map<String, List<TrackingEvent>>?,
    ) : XSellInteraction()

    data class Failed(val productId: Long, val message: String?) : XSellInteraction()
}
