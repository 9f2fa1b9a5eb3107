/*
 * Picks which versioning entry from the app init result to show, or null if none qualifies. Every
 * entry is scanned in order, and the pick is replaced whenever an entry passes three checks: its
 * priority value is not above the current pick's, it applies to this app's version code and
 * country, and, for REINITIALIZE entries, the stored reinit count is still below the entry's
 * reinitCount.
 */
package com.renretix.versioning

import com.renretix.models.enums.VersioningEnums
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.versioning.Versioning
import com.renretix.models.results.ApplicationInitResult
import com.renretix.utils.Preferences

class VersioningManager(private val locationDataRepository: LocationDataRepository) {
    fun hasVersioningToShow(result: ApplicationInitResult): Versioning? {
        val versionResetCount = Preferences.getVersionReinitcount()
        var versionToUpdate: Versioning? = null
        // A null list counts as empty, so the result is null.
        val versioningList = result.versioning ?: emptyList()
        for (version in versioningList) {
            if (proceedChecking(version, versionToUpdate)) {
                if (applyToVersion(version))
                    if (checkResetVersion(version, versionResetCount)) {
                        versionToUpdate = version
                    }
            }
        }
        return versionToUpdate
    }

    /**
     * Before there is a pick, every entry proceeds; after that, pick priority 2 lets entries with
     * priority 1 or 2 through and skips 3, so among equal priorities the last qualifying entry
     * wins.
     */
    private fun proceedChecking(version: Versioning, versionToUpdate: Versioning?): Boolean {
        if (versionToUpdate.notNull()) {
            val priorityCompare = version.versionType().priority()
            return priorityCompare <= versionToUpdate!!.versionType().priority()
        }
        return true
    }

    private fun applyToVersion(version: Versioning): Boolean {
        // A missing country code is passed as an empty string.
        val country = locationDataRepository.countryCode ?: ""
        // 869 is the app's version code
        return version.apply(869, country)
    }

    /**
     * Non-REINITIALIZE entries always pass, while a REINITIALIZE entry with reinitCount 2 passes
     * at a stored count of 1 and fails at 2.
     */
    private fun checkResetVersion(version: Versioning, versionResetCount: Int): Boolean {
        return version.versionType() != VersioningEnums.VersionMessageType.REINITIALIZE || version.versionType() == VersioningEnums.VersionMessageType.REINITIALIZE && versionResetCount < version.reinitCount
    }
}
