/*
 * Decides whether cached loyalty data must be refreshed by comparing the user, country and time
 * recorded by start() with the current values. Until start() runs, currentUserId is null and
 * hasExpired always reports expiry.
 */
package com.renretix.my_account.data.chache

import com.renretix.my_account.common.util.Clock
import com.renretix.my_account.data.datasource.SessionProvider
import xn1.LocationRepository

class LoyaltyCacheCriteria(
    private val locationRepository: LocationRepository,
    private val sessionWrapper: SessionProvider,
    private val clock: Clock,
) : CacheCriteria {

    private var expirationTime: Long = 0L

    private var currentCountry: String? = null

    private var currentUserId: Long? = null

    override suspend fun hasExpired(): Boolean {
        val currentTime = clock.getCurrentTime()
        val userId = sessionWrapper.getSession().getUserId()
        if (currentUserId == null || currentUserId != userId) return true
        // The cache is expired once the clock passes the deadline; an equal time still counts as
        // valid.
        if (currentTime - expirationTime > 0) return true
        if (currentCountry != locationRepository.getCountry()) return true
        return false
    }

    override suspend fun start() {
        currentCountry = locationRepository.getCountry()
        // The deadline is 300,000 units of the same clock that hasExpired reads.
        expirationTime = clock.getCurrentTime() + EXPIRATION_TIME_IN_MILLS
        currentUserId = sessionWrapper.getSession().getUserId()
    }

    companion object {
        private const val EXPIRATION_TIME_IN_MILLS = 300_000
    }
}
