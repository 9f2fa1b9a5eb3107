package com.renretix.home_bdui.services.repositories.cache

import com.renretix.home_bdui.businesslogic.entities.HomeComponent
import kotlinx.datetime.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CacheComponentRepository(
    private val homeCacheFlag: HomeCacheFlag,
    private val clock: TimeProvider
) {
    private var component: HomeComponent? = null

    private var lastUpdate: Instant? = null

    /**
     * Clean the cache.
     */
    fun clear() {
        // Only the component is reset; lastUpdate stays, but isValidCache still returns false
        // because component is null.
        component = null
    }

    /**
     * Get the cached component from [HomeComponent] if the cache is valid or is disabled.
     */
    suspend fun getComponentOrNull(): HomeComponent? = if (!homeCacheFlag.isEnabled()) {
        component
    } else if (isValidCache()) {
        component
    } else {
        null
    }

    /**
     * Validate if the cached [component] is valid.
     *
     * @return `true` if the cached [component] is not null and the last update was in the TTL range.
     */
    suspend fun isValidCache(): Boolean {
        if (component == null || lastUpdate == null) return false

        val ttl = homeCacheFlag.ttlInSeconds().toDuration(DurationUnit.SECONDS)
        // Re-reading into a local gives a non-null value the smart cast on a mutable property
        // cannot.
        val lastUpdate = lastUpdate ?: return false
        val diff = clock.now() - lastUpdate

        // With a TTL of 0 (flag failed or key missing), diff is never below it, so the cache is
        // always invalid.
        return diff < ttl
    }

    /**
     * Save the [component] in the cache.
     *
     * @param component [HomeComponent]
     */
    fun saveComponent(component: HomeComponent) {
        this.component = component
        lastUpdate = clock.now()
    }
}
