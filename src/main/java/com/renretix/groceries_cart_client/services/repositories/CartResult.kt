package com.renretix.groceries_cart_client.services.repositories

import com.renretix.groceries_cart_client.businesslogic.models.CachedCart

/**
 * What a cart lookup gives: the cart itself, only its guid (saved on the device, contents to be
 * fetched again), no cart for the vendor, or nothing to do; and what an add the cart refused gives:
 * the product is not available, or more than its limit was asked for ([errorDetail] says why).
 */
sealed class CartResult {
    open val errorDetail: ErrorDetail? get() = null

    data class Found(val cart: CachedCart) : CartResult()
    data class Saved(val vendorId: Long, val cartGuid: String) : CartResult()
    data class NoCart(val vendorId: Long?) : CartResult()
    object Empty : CartResult()
    data class Unavailable(override val errorDetail: ErrorDetail?) : CartResult()
    data class LimitExceeded(val quantity: Float, override val errorDetail: ErrorDetail?) : CartResult()

    /** The cart's refusal: its error code and the message to show. */
    data class ErrorDetail(val code: String?, val message: String?)
}
