/*
 * Summary row identifiers, covering products, shipping, fees, voucher and two discount kinds.
 */
package com.renretix.cart_client.businesslogic.models

public enum class SummaryId {
    PRODUCTS,
    SHIPPING,
    JOKER,
    SUBTOTAL,
    SERVICE_FEE,
    VOUCHER,
    DISCOUNT_ON_PRODUCTS,
    DISCOUNT_PER_PICK_UP
}
