package com.renretix.notifications.businesslogic.entities

/**
 * Looks up an object from a silent push, matched by a name and a value.
 */
interface SilentPushRepository {
    /**
     * @param name the name to look for the precise message.
     * @param value the value to look for the precise message.
     * @return the object matching the given name and value.
     */
    fun getSilentObject(name: String, value: String): Any
}
