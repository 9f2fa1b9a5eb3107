package com.renretix.models.tracking

/**
 * The product swimlanes of the shop detail, as tracking names them.
 */
enum class ShopDetailSwimlaneTypes(val value: String) {
    PAST_PRODUCTS("past_products"),
    DISCOUNT_PRODUCTS("discount_products")
}
