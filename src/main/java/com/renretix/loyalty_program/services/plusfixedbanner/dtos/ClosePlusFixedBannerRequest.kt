package com.renretix.loyalty_program.services.plusfixedbanner.dtos

import kl.b_2

/**
 * Request body for closing the banner; origin and eventType are both required, non-null strings.
 */
data class ClosePlusFixedBannerRequest(
    @field:b_2("origin") val origin: String,
    @field:b_2("event_type") val eventType: String
)
