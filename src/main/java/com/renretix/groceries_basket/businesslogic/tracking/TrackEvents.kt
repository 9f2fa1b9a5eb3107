/*
 * Public tracking event names; CART_LOADED shares its string with TrackingEvent.CART_LOADED.
 */
package com.renretix.groceries_basket.businesslogic.tracking

enum class TrackEvents(val value: String) {
    CART_LOADED("cart_loaded")
}
