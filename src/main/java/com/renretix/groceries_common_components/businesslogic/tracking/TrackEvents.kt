/*
 * Names of modal and cart tracking events, each mapped to its snake_case event string.
 */
package com.renretix.groceries_common_components.businesslogic.tracking

enum class TrackEvents(val value: String) {
    MODAL_LOADED("modal_loaded"),
    MODAL_CLOSED("modal_closed"),
    CART_DELETED("cart_deleted"),
    CART_CLICKED("cart_clicked"),
}
