package com.renretix.notifications.businesslogic.handlers

/**
 * This interface abstracts the get token task. We implement this interface depending
 * on the platform.
 */
interface RegistrationTask {

    /**
     * Performs the registration process.
     * @param versionCode The client's package version.
     */
    fun getToken(versionCode: Long)
}
