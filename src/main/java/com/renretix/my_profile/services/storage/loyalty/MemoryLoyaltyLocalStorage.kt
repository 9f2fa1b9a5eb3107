/*
 * Keeps the latest loyalty subscription in memory for this instance, with a cache criteria
 * deciding when it goes stale. Saving marks the criteria updated and then stores the value.
 * Reading returns the stored value until the criteria reports expiry; then it clears the value and
 * returns null.
 */
package com.renretix.my_profile.services.storage.loyalty

import android.annotation.SuppressLint
import cachecriteria.CacheCriteria
import com.renretix.my_profile.domain.exceptions.user.UserDataNotFoundException
import com.renretix.my_profile.services.cache.loyalty.LoyaltyCacheCriteria
import loyaltystorage.LoyaltyLocalStorage
import loyaltysubscriptions.LoyaltySubscription

@SuppressLint("AnnotationSingleton")
internal class MemoryLoyaltyLocalStorage(
    cacheCriteria: LoyaltyCacheCriteria
) : LoyaltyLocalStorage {

    /**
     * Null means nothing has been saved, or the last read found the value expired.
     */
    private var localSubscriptionLatestResponse: LoyaltySubscription? = null
    private val cacheCriteria: CacheCriteria = cacheCriteria

    @Throws(UserDataNotFoundException::class)
    override suspend fun saveLatestSubscription(loyaltySubscription: LoyaltySubscription) {
        // The freshness window restarts on each save.
        cacheCriteria.markUpdated()
        localSubscriptionLatestResponse = loyaltySubscription
    }

    @Throws(UserDataNotFoundException::class)
    override suspend fun getLatestSubscription(): LoyaltySubscription? {
        // run executes only when a value is stored, so expiry is checked only while something is
        // cached.
        return localSubscriptionLatestResponse?.run {
            if (cacheCriteria.isExpired()) {
                // Once cleared, later reads return null straight away until the next save.
                localSubscriptionLatestResponse = null
            }
            // This reads the field again after a possible clear, so an expired value comes back as
            // null.
            localSubscriptionLatestResponse
        }
    }
}
