package com.renretix.groceries_basket.services.requests

/**
 * The basket to load: its id, the delivery point ("lat,lng", already encoded) and the screen it is opened from.
 */
data class BindingRequest(
    val basketId: String,
    val point: String,
    val origin: String,
)
