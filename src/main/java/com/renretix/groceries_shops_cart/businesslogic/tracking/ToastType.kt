/*
 * Toast kinds reported in tracking, each mapped to its string value.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

enum class ToastType(
    val value: String
) {
    REAL_STOCK(
        value = "real_stock"
    ),
    DELIVERY_FEE_PRODUCT_ADDED(
        value = "delivery_fee_product_added"
    )
}
