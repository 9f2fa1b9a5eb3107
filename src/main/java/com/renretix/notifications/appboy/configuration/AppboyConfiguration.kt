/*
 * Declares the Braze user-profile operations: switching the current user, setting typed custom
 * attributes and standard profile fields, reporting a location, and asking for an immediate flush
 * of pending data. The setCustomUserAttribute overloads differ only in value type.
 */
package com.renretix.notifications.appboy.configuration

interface AppboyConfiguration {
    fun setUserId(userId: String?)
    fun requestImmediateDataFlush()
    fun setCustomAttributeArray(attribute: String, value: Array<String>)

    fun setCustomUserAttribute(attribute: String, value: Boolean)
    fun setCustomUserAttribute(attribute: String, value: Int)
    fun setCustomUserAttribute(attribute: String, value: Long)
    fun setCustomUserAttribute(attribute: String, value: Float)
    fun setCustomUserAttribute(attribute: String, value: Double)
    fun setCustomUserAttribute(attribute: String, value: String)

    fun setEmail(email: String?)
    fun incrementCustomUserAttribute(attribute: String?)
    fun setCustomUserAttributeToNow(attribute: String?)
    fun setFirstName(name: String?)
    fun setLastKnownLocation(latitude: Double,
                             longitude: Double,
                             altitude: Double,
                             accuracy: Double)
    fun setPhoneNumber(phone: String?)
}
