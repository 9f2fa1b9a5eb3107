/*
 * Event name strings for cross-selling tracking; two entries use a dot before the last word, while
 * the rest use only underscores.
 */
package com.renretix.food_cross_selling.businesslogic.tracking.dataobjects

internal enum class TrackingEventNames(val value: String) {
    UPSELLING_LOADED("upselling_loaded"),
    UPSELLING_CLICKED("upselling_clicked"),
    PRODUCT_CHOICE_FAILED("product_choice_failed"),
    CART_UPDATED("cart.updated"),
    PRODUCT_DELETE_CLICKED("product_delete.clicked")
}
