/*
 * Gives a min and max preparation time as nullable doubles.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class PreparationTimeDTO(
    @SerializedName("min")
    val min: Double?,
    @SerializedName("max")
    val max: Double?
)
