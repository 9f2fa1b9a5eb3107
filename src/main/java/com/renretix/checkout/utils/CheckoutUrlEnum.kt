/*
 * Each checkout destination paired with a full URL or a fragment in url. Only CHECKOUT's value
 * ends with a query separator.
 */
package com.renretix.checkout.utils

enum class CheckoutUrlEnum(val url: String) {
    CHECKOUT("https://checkout.dev.shop.example/?"),
    CHECKOUT_ERROR("https://checkout.error"),
    CHECKOUT_BACK_BUTTON("/checkout-back-button"),
    CHECKOUT_ORDER_CREATED("order_confirmation")
}
