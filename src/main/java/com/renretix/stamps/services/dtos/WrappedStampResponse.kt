package com.renretix.stamps.services.dtos

import java.util.Date

/**
 * The stamps of a card: how many the user has, how many the reward needs, when the card expires,
 * and the user's expired cards of the same shop.
 */
internal data class WrappedStampResponse(
    val expirationDate: Date?,
    val has: Int,
    val needed: Int,
    val inactives: List<StampInactiveResponse>?,
)
