package com.renretix.donation.services.dtos

import mm.b_2

/**
 * Confirmation content; all fields are non-null String types, unlike the other responses.
 */
data class DonationConfirmationResponse(
    @b_2("title") val title: String,
    @b_2("body") val body: String,
    @b_2("icon") val icon: String,
    @b_2("backgroundColor") val backgroundColor: String
)
