package com.renretix.groceries_cart_client.services.repositories

/**
 * A cart change as the product search reads it: the cart after the change ([Success.cart], with the feedback the cart
 * gives, such as an incentive) and the change's raw JSON answer (its tracking events), or a [Failure].
 */
sealed class CartRepositoryResult {
    data class Success(val cart: Cart, val rawBody: String? = null) : CartRepositoryResult()
    data class Failure(val cause: Throwable? = null) : CartRepositoryResult()

    /** A shop's cart: its business type, how many products and their subtotal, and the cart's [feedback]. */
    data class Cart(
        val vendorId: String,
        val storeId: String,
        val businessType: String,
        val quantity: Int,
        val subtotal: Double,
        val feedback: Feedback? = null,
    )

    /** A message of the cart ([type], e.g. INCENTIVE) with its [title], [message] and the change it offers ([payload], JSON). */
    data class Feedback(val type: String?, val title: String?, val message: String?, val payload: String?)
}
