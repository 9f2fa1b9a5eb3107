/*
 * Holds at most one pending Versioning: add overwrites any earlier value, and clearAllRequests
 * resets it to null.
 */
package com.renretix.services.core

import com.renretix.koin.AppUpdateRequests
import com.renretix.models.models.versioning.Versioning

class AppUpdateRequestsImpl : AppUpdateRequests {

    var versioning: Versioning? = null

    override fun add(versioning: Versioning) {
        this.versioning = versioning
    }

    override fun clearAllRequests() {
        versioning = null
    }

    override fun getPendingRequests(): Versioning {
        // Throws NullPointerException if called before add or after clearAllRequests.
        return versioning!!
    }
}
