package com.renretix.tips.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The tip of an order: its amount and its state (blank when the order has none).
 */
data class TipDTO(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("state")
    val state: String?
)
