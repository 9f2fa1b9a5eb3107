package com.renretix.notifications.appboy.logger

interface AppboyLogger {
    /**
     * The event name is taken from the "name" entry; the other entries are logged as properties
     */
    fun logEvent(parameters: Map<String, Any>)

    /**
     * Logs a custom event with no properties.
     */
    fun logEvent(event: String)
    /**
     * Every parameter value is sent as its string form.
     */
    fun logEvent(event: String, parameters: Map<String, Any>)
}
