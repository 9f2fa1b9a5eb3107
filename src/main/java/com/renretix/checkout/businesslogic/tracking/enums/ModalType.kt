/*
 * Each modal type carries a title string, and some titles differ from their constant names:
 * CHECKOUT_RST_CLOSED and ITEM_NOT_AVAILABLE.
 */
package com.renretix.checkout.businesslogic.tracking.enums

enum class ModalType(val title: String) {
    CHECKOUT_UNAVAILABLE_DELIVERY_TIME("checkout_unavailable_delivery_time"),
    CHECKOUT_RST_CLOSED("chk_partner_closed"),
    ITEM_NOT_AVAILABLE("invalid_product"),
    PAYMENT_WALLET_ERROR("payment_wallet_error")
}
