package com.renretix.groceries_cart_client.services.repositories

import com.renretix.groceries_cart_client.businesslogic.models.CachedCart

/**
 * What a cart lookup gives: the cart itself, only its guid (saved on the device, contents to be
 * fetched again), no cart for the vendor, or nothing to do.
 */
sealed class CartResult {
    data class Found(val cart: CachedCart) : CartResult()
    data class Saved(val vendorId: Long, val cartGuid: String) : CartResult()
    data class NoCart(val vendorId: Long?) : CartResult()
    object Empty : CartResult()
}
