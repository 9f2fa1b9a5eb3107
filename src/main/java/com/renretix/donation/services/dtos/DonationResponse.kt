package com.renretix.donation.services.dtos

import mm.b_2

/**
 * Result of a donation: its id plus the confirmation content, both non-null.
 */
data class DonationResponse(
        @b_2("donationId") val donationId: String,
        @b_2("confirmation") val confirmation: DonationConfirmationResponse
)
