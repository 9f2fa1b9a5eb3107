package com.renretix.groceries_cart_client.services.dtos.body

import com.google.gson.annotations.SerializedName

/**
 * The delivery slot a cart is scheduled for: the day and the time range chosen.
 */
data class ScheduleBody(
    @SerializedName("deliveryDate") val deliveryDate: String,
    @SerializedName("deliveryTime") val deliveryTime: String
)
