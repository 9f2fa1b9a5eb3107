/*
 * Contract for a holder of the pending versioning message: store it, read it back, or clear it.
 */
package com.renretix.app_versioning.services.repositories

import com.renretix.app_versioning.businesslogic.entities.Versioning

interface AppUpdateRequests {
    fun add(versioning: Versioning)
    fun clearAllRequests()
    fun getPendingRequests(): Versioning
}
