/*
 * Lists each shipping kind with every raw spelling that counts as it; PICK_UP accepts three.
 */
package com.renretix.fenix_bdui.v2.components.vendoritem.model.mapper

enum class ShippingVariant(vararg val variants: String) {
    DELIVERY("DELIVERY"),
    PICK_UP("PICK_UP", "PICK-UP", "PICKUP"),
    FREE_DELIVERY_BASKET_VALUE("FREE_DELIVERY_BASKET_VALUE");

    companion object
}
