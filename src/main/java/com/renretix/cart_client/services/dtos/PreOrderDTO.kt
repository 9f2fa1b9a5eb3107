/*
 * Holds pre-order scheduling: a selected slot and the offered slots, both PreOrderTimeIntervalDTO.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only timeInterval is a non-null Int; every other field may be null.
 */
data class PreOrderDTO(
    @SerializedName("description")
    val description: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("selectedDateTime")
    val selectedDateTime: PreOrderTimeIntervalDTO?,
    @SerializedName("availableDateTimes")
    val availableDateTimes: List<PreOrderTimeIntervalDTO>?,
    @SerializedName("timeInterval")
    val timeInterval: Int
)
