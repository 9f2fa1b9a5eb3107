/*
 * Delivery-time result extending BaseResult that pairs a text description with a minute range,
 * minMinutes to maxMinutes, both defaulting to zero.
 */
package com.renretix.cart.service.repository.models

import com.renretix.models.results.BaseResult
import com.google.gson.annotations.SerializedName

data class DeliveryTimeResult(
    @SerializedName("description") val description: String,
    @SerializedName("minMinutes") val minMinutes: Int = 0,
    @SerializedName("maxMinutes") val maxMinutes: Int = 0
) : BaseResult()
