/*
 * Returns cached feature flags, or fetches one from the service, copies its variation and enabled
 * state into a FeatureFlag, and caches it by key.
 */
package com.renretix.orderstatus.services.fwf

class FlagRepositoryImpl(
    private val service: FlagServiceImpl,
    private val cache: FlagCache,
) : FlagRepository {

    override suspend fun getFlag(key: String, default: Boolean): FeatureFlag {
        // A cached flag is returned without querying the service
        cache.get(key)?.let { return it }

        // The default applies only on a cache miss.
        val featureContext = service.fetchFlag(key, default)
        val flag = FeatureFlag(
            featureContext.variationObject,
            featureContext.variation,
            featureContext.isEnabled
        )
        cache.put(key, flag)
        return flag
    }
}
