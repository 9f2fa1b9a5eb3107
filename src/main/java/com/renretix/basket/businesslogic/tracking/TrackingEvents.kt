/*
 * Enumerates tracking events, each paired with a dotted object.action name string.
 */
package com.renretix.basket.businesslogic.tracking

enum class TrackingEvents(val eventName: String) {
    BOTTOM_SHEET_CLOSED("bottom_sheet.closed"),
    TOAST_SHOWN("toast.shown"),
    TOAST_CLICKED("toast.clicked"),
    CART_DELETED("cart.deleted")
}
