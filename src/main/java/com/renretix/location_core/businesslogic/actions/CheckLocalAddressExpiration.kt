/*
 * Declares a suspending expiry check for the last used address, taking an age limit in
 * milliseconds.
 */
package com.renretix.location_core.businesslogic.actions

import com.renretix.location_core.businesslogic.entities.LastUsedAddress

interface CheckLocalAddressExpiration {
    // Default expiration is twenty minutes
    suspend fun isExpired(
        lastUsedAddress: LastUsedAddress?,
        expirationTimeInMill: Long = 1_200_000L
    ): Boolean
}
