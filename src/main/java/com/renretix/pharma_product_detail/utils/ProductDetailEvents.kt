/*
 * Lists product detail events, each paired with its string name.
 */
package com.renretix.pharma_product_detail.utils

public enum class ProductDetailEvents(public final val event: String) {
    UPDATE_CART_STATUS("updateCartStatus");
}
