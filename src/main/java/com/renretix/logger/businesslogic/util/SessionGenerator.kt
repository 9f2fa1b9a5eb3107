package com.renretix.logger.businesslogic.util

import com.renretix.logger.businesslogic.entities.Session
import java.util.Date
import java.util.UUID

/**
 * Gives the session of this app run: made on first use, the same for every event after.
 */
class SessionGenerator {
    val session: Session by lazy { Session(UUID.randomUUID().toString(), Date()) }
}
