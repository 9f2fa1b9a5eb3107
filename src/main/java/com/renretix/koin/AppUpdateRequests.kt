package com.renretix.koin

import com.renretix.models.models.versioning.Versioning

/**
 * Provides techniques to store and obtain versioning requests
 */
interface AppUpdateRequests {

    /**
     * Gets the current pending request to update app version
     */
    fun getPendingRequests(): Versioning

    /**
     * Adds a versioning request
     * @param versioning the versioning request to add
     */
    fun add(versioning: Versioning)

    /**
     * Deletes all running requests
     */
    fun clearAllRequests()
}
