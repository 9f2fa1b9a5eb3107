package com.renretix.notifications.appboy.properties

/**
 * This interface is for getting values already stored in Appboy.
 */
interface AppboyPreferences {
    /**
     * Returns this device's Appboy device identifier.
     */
    val deviceId: String
}
