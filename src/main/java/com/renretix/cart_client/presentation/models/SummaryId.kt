/*
 * Internal enum with eight identifiers for summary entries, from products to vouchers.
 */
package com.renretix.cart_client.presentation.models

internal enum class SummaryId {
    PRODUCTS, SHIPPING, JOKER, SUBTOTAL,
    SERVICE_FEE, VOUCHER, DISCOUNT_ON_PRODUCTS, DISCOUNT_PER_PICK_UP
}
