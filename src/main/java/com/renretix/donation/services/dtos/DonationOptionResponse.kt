package com.renretix.donation.services.dtos

import mm.b_2

/**
 * One selectable amount; the "caption" key fills stringAmount, beside the numeric amount.
 */
data class DonationOptionResponse(
        @b_2("amount") val amount: Double?,
        @b_2("description") val description: String?,
        @b_2("currency") val currency: String?,
        @b_2("caption") val stringAmount: String?
)
