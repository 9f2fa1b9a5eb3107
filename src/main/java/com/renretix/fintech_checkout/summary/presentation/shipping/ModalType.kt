/*
 * Names modal kinds, each with a snake_case title; only CHECKOUT_UNAVAILABLE_DELIVERY_TIME is used
 * by the dialog here.
 */
package com.renretix.fintech_checkout.summary.presentation.shipping

enum class ModalType(val title: String) {
    CHECKOUT_UNAVAILABLE_DELIVERY_TIME(title = "checkout_unavailable_delivery_time"),
    CHECKOUT_RST_CLOSED(title = "chk_partner_closed"),
    ITEM_NOT_AVAILABLE(title = "invalid_product"),
    PAYMENT_WALLET_ERROR(title = "payment_wallet_error")
}
