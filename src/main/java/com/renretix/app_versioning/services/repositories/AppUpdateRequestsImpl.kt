/*
 * Keeps at most one pending message in memory. Each add replaces the previous one and
 * clearAllRequests drops it. getPendingRequests throws NullPointerException if it is called while
 * nothing is stored.
 */
package com.renretix.app_versioning.services.repositories

import com.renretix.app_versioning.businesslogic.entities.Versioning
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AppUpdateRequestsImpl @Inject constructor() : AppUpdateRequests {
    private var versioning: Versioning? = null

    override fun add(versioning: Versioning) {
        this.versioning = versioning
    }

    override fun clearAllRequests() {
        versioning = null
    }

    override fun getPendingRequests(): Versioning = versioning!!
}
