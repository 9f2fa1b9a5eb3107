/*
 * Event names this package passes to Tracker.createEvent, each value being the exact string sent.
 */
package com.renretix.shopdetailweb.businesslogic.tracking

internal enum class TrackingEventNames(val value: String) {
    CART_CLICKED("cart_clicked"),
    BACK_BUTTON_CLICKED("back_button.clicked"),
    SHARE_BUTTON_CLICKED("share_button_clicked"),
    MODAL_LOADED("modal_loaded"),
    MODAL_CLOSED("modal_closed"),
    CART_DELETED("cart_deleted")
}
