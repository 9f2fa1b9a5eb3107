package com.renretix.logger.businesslogic.entities

import java.util.Date

/**
 * One run of the app: the events logged during it share its id.
 */
data class Session(
    val sessionId: String = "",
    val sessionDate: Date = Date(0),
)
