/*
 * Holds a percentage and the remaining order value; minimumOrderValueReached is a nullable Double,
 * not a Boolean.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class PlusDTO(
    @SerializedName("percentage")
    val percentage: Double,
    @SerializedName("remainingOrderValue")
    val remainingOrderValue: Double,
    @SerializedName("minimumOrderValueReached")
    val minimumOrderValueReached: Double?
)
