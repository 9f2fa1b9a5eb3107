/*
 * Pickup details: an optional distance and an optional PreparationTimeDTO, both nullable.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class PickUpDTO(
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("preparationTime")
    val preparationTime: PreparationTimeDTO?
)
