/*
 * Decides expiry by comparing the address's stored timestamp with the current time from
 * SystemDateTime.
 */
package com.renretix.location_core.businesslogic.actions

import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.utils.SystemDateTime
import javax.inject.Inject

class CheckLocalAddressExpirationImpl @Inject constructor(
    private val systemDateTime: SystemDateTime
) : CheckLocalAddressExpiration {

    override suspend fun isExpired(
        lastUsedAddress: LastUsedAddress?,
        expirationTimeInMill: Long
    ): Boolean {
        val lastUpdateTime = lastUsedAddress?.dateInMilliseconds ?: 0L
        // A null address, null timestamp or non-positive timestamp counts as expired; e.g. stored
        // 1,000,000, now 2,300,000 gives age 1,300,000 > 1,200,000, so expired, while an age equal
        // to the limit is not.
        return if (lastUpdateTime > 0) {
            val now = systemDateTime.now()
            (now - lastUpdateTime)>expirationTimeInMill
        } else {
            true
        }
    }
}
