package com.renretix.stamps.services.dtos

import java.util.Date

/**
 * An expired card: the stamps it had and when it expired.
 */
internal data class StampInactiveResponse(
    val count: Int,
    val expirationDate: Date?,
)
