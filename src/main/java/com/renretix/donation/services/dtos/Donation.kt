package com.renretix.donation.services.dtos

import mm.b_2

/**
 * Request body for a donation; the annotation key, not the property name, sets the serialized
 * field, so "country" carries countryId.
 */
data class Donation(
    @b_2("campaignId") val campaignId: String,
    @b_2("amount") val amount: Double,
    @b_2("orderId") val orderId: Int,
    @b_2("provider") val provider: String,
    @b_2("country") val countryId: Int,
    @b_2("cardToken") val cardToken: String?,
    @b_2("email") val userEmail: String?
)
