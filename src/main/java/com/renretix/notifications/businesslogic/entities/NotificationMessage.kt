/*
 * Holds a push payload as a nullable string map, which getData returns unchanged.
 */
package com.renretix.notifications.businesslogic.entities

data class NotificationMessage(
    var message: Map<String, String>? = null
) {
    fun getData(): Map<String, String>? = message
}
