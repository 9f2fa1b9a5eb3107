/*
 * Lists event origins with their tracking strings, which mix spaces and, for ONE_CLICK, an
 * underscore, and are sent as written.
 */
package com.renretix.detail.entities.tracking.attr

enum class EventOrigin(val value: String) {
    PRODUCT_CHOICE("product choice"),
    REORDER("reorder"),
    MENU("menu"),
    CART_MODIFY("cart modify"),
    ONE_CLICK("one_click")
}
