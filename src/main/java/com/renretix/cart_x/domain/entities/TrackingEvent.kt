package com.renretix.cart_x.domain.entities

/**
 * A tracking event the backend attached to a cart element: sent with [properties] under [id] when
 * its [trigger] happens ("loaded", "clicked", "shown").
 */
data class TrackingEvent(
    val id: String,
    val trigger: String,
    val properties: Map<String, Any>? = null,
)
