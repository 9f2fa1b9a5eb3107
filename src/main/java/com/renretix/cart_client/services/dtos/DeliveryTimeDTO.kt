/*
 * Gson-mapped pair of nullable min and max delivery-time numbers.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class DeliveryTimeDTO(
    @SerializedName("min") val min: Double?,
    @SerializedName("max") val max: Double?
)
