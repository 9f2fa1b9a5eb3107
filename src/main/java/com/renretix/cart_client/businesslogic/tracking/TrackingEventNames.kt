/*
 * Tracking event names, each holding its string value; ADD_TO_CART is the only entry.
 */
package com.renretix.cart_client.businesslogic.tracking

public enum class TrackingEventNames(public val value: String) {
    ADD_TO_CART("ADD_TO_CART")
}
