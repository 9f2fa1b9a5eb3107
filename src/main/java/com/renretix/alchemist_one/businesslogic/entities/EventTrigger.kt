package com.renretix.alchemist_one.businesslogic.entities

import java.util.Locale

/**
 * Event trigger
 * Defines the triggers of an event
 *
 * @property identifier The identifier of the event trigger
 */
enum class EventTrigger(private val identifier: String) {
    NONE("none"),
    CLICKED("clicked"),
    IMPRESSION("impression"),
    NAVIGATE("navigate"),
    SWIPED("swiped"),
    SHOWN("shown"),
    LOADED("loaded"),
    UPDATED("updated"),
    SUCCEEDED("succeeded"),
    FAILED("failed"),
    EXPANDED("expanded"),
    REMOVED("removed");

    companion object {
        /**
         * Event triggers mapped by their identifier
         */
        private val EVENT_TRIGGERS: Map<String, EventTrigger> by lazy { buildEventTriggers() }

        /**
         * Builds a fresh map on every call, unlike the lazily cached EVENT_TRIGGERS; callers get
         * their own instance each time.
         */
        fun getEventTriggers(): Map<String, EventTrigger> = buildEventTriggers()

        /**
         * Identifiers must stay unique; associateBy keeps only the last entry when two share an
         * identifier.
         */
        private fun buildEventTriggers(): Map<String, EventTrigger> =
            values().associateBy { it.identifier }

        /**
         * Get the [EventTrigger] from its [identifier]
         *
         * @param identifier The identifier of the [EventTrigger]
         */
        fun fromIdentifier(identifier: String): EventTrigger =
            EVENT_TRIGGERS[identifier.lowercase(Locale.US)] ?: NONE
    }
}
