/*
 * Shipping options, each carrying a string equal to its own constant name.
 */
package com.renretix.fenix_bdui.v2.components.vendoritem.model

enum class ShippingVariant(val variant: String) {
    DELIVERY("DELIVERY"),
    PICK_UP("PICK_UP"),
    FREE_DELIVERY_BASKET_VALUE("FREE_DELIVERY_BASKET_VALUE");

    companion object
}
