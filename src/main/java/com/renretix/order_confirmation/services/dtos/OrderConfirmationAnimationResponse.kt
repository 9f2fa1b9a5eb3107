/*
 * Gson body of the order-status resources call; the resources list is read only through
 * getResources.
 */
package com.renretix.order_confirmation.services.dtos

import com.google.gson.annotations.SerializedName

data class OrderConfirmationAnimationResponse (
    @SerializedName("resources")
    private val resources: List<OrderConfirmationResource> = emptyList()
) {
    fun getResources(): List<OrderConfirmationResource> = resources
}
