package com.renretix.commons.view.dx

/**
 * Origin of the delivery info
 */
enum class DeliveryInfoOrigin(val origin: String) {
    /**
     * The origin string is the value reported for each place; spellings differ, so keep them as
     * they stand.
     */
    LISTING("shop_list"),
    DETAIL("shopdetail"),
    CART("cart"),
    CHECKOUT("checkout")
}
