/*
 * Names the triggers that fire component events; EVENT_TRIGGERS maps each JSON identifier to its
 * trigger and gives null for unknown strings.
 */
package com.renretix.alchemist.lite.model

enum class EventTrigger(internal val identifier: String) {
    NONE("none"),
    CLICKED("clicked"),
    NAVIGATE("navigate"),
    SWIPED("swiped"),
    SHOWN("shown"),
    LOADED("loaded"),
    UPDATED("updated"),
    EXPANDED("expanded");

    companion object {
        val EVENT_TRIGGERS: Map<String, EventTrigger> by lazy { values().associateBy { it.identifier } }
    }
}
