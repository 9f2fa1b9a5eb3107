/*
 * Holds a link with an optional Point and includePaymentMethods string.
 */
package com.renretix.detail.services.dto

data class RestaurantByLinkRequest(
    val link: String,
    val point: Point? = null,
    val includePaymentMethods: String? = null,
)
