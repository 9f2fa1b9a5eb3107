/*
 * Names the three analytics events that CartTrackingManagerImpl creates and sends.
 */
package com.renretix.cart.service.tracking

enum class TrackingEventNames(val value: String) {
    TOAST_SHOWN("toast_shown"),
    ADD_CART_CLICKED("ADD_TO_CART"),
    CART_UPDATED("cart.updated"),
}
