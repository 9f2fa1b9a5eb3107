/*
 * Describes a priority delivery option, with every field except type nullable.
 */
package com.renretix.fintech_checkout.summary.domain.model.prioritydelivery

import com.google.gson.annotations.SerializedName

/**
 * Gson fills timePercentage and currencyCode from the snake_case keys time_percentage and
 * currency_code.
 */
data class PriorityDeliveryData(
    val type: String,
    val title: String?,
    val description: String?,
    @SerializedName("time_percentage") val timePercentage: Int?,
    val amount: Double?,
    @SerializedName("currency_code") val currencyCode: Int?
)
