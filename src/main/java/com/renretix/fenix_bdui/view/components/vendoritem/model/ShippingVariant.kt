/*
 * Names three shipping variants, each holding a string equal to its constant name.
 */
package com.renretix.fenix_bdui.view.components.vendoritem.model

enum class ShippingVariant(val variant: String) {
    DELIVERY("DELIVERY"),
    PICK_UP("PICK_UP"),
    FREE_DELIVERY_BASKET_VALUE("FREE_DELIVERY_BASKET_VALUE");

    companion object
}
