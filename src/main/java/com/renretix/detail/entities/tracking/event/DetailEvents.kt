/*
 * Names detail events; ADD_TO_CART is the only constant, and its eventName equals its name.
 */
package com.renretix.detail.entities.tracking.event

enum class DetailEvents(val eventName: String) {
    ADD_TO_CART("ADD_TO_CART")
}
