package com.renretix.donation.entities

import json.JsonName

/**
 * The JSON caption key maps to stringAmount, kept alongside the numeric amount.
 */
data class DonationOption(
    @JsonName("amount")
    val amount: Double?,
    @JsonName("description")
    val description: String?,
    @JsonName("caption")
    val stringAmount: String?
)
