/*
 * Decides when cached loyalty data must be refreshed. start records the current country, the
 * session user id and a deadline 300000 ms (five minutes) ahead. After that, hasExpired reports
 * true once the user differs, the deadline passes or the country changes. Until start runs,
 * expirationTime is 0, so hasExpired returns true.
 */
package com.renretix.my_profile.services.cache.loyalty

import cachecriteria.LoyaltyCache
import locationdatasource.LocationDataSource
import locationrepository.LocationRepository
import sessionwrapper.SessionWrapper
import usersession.UserSession

class LoyaltyCacheCriteria(locationRepository: LocationDataSource, sessionWrapper: UserSession) : LoyaltyCache {
    private val locationRepository: LocationRepository = locationRepository
    private val sessionWrapper: SessionWrapper = sessionWrapper
    private var currentCountry: String? = null
    private var currentUserId: Long? = null
    private var expirationTime: Long = 0L

    override suspend fun hasExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        val userId = currentUserId
        return when {
            (userId == sessionWrapper.getSession().getUserId()) -> {
                    when {
                        // Example: start at t=1,000,000 sets the deadline to 1,300,000, so at
                        // t=1,300,001 the difference is positive and the cache has expired.
                        currentTime - expirationTime > 0L -> true
                        // The country is compared only when the user matches and the deadline has
                        // not passed.
                        currentCountry != locationRepository.getCountry() -> return true
                        else -> return false
                    }
                }
            else -> return true
        }
    }

    override suspend fun start() {
        currentCountry = locationRepository.getCountry()
        expirationTime = System.currentTimeMillis() + EXPIRATION_TIME_IN_MILLS
        currentUserId = sessionWrapper.getSession().getUserId()
    }

    companion object {
        private const val EXPIRATION_TIME_IN_MILLS = 300000
    }
}
