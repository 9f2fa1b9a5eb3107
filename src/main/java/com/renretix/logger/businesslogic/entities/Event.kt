package com.renretix.logger.businesslogic.entities

import java.util.Date

/**
 * The fields every logged event has: its name, when it happened, the module that logged it and the
 * app session it belongs to. times is how often its name was logged in the list shown; tempTimes
 * the same count taken while filtering.
 */
abstract class Event {
    var name: String? = null
    var date: Date? = null
    var module: String? = null
    var session: Session? = null
    var times: Int = 0
    var tempTimes: Int = 0

    /**
     * Whether the event's name holds the text, ignoring case; an event without a name holds none.
     */
    fun containsName(text: String): Boolean = name?.contains(text, ignoreCase = true) ?: false
}
