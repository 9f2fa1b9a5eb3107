package com.renretix.orderstatus.services.fwf

import java.util.concurrent.ConcurrentHashMap

/**
 * The flags already fetched, by key, so a flag is asked of the service once.
 */
class FlagCache {

    private val flags = ConcurrentHashMap<String, FeatureFlag>()

    fun get(key: String): FeatureFlag? = flags[key]

    fun put(key: String, flag: FeatureFlag) {
        flags[key] = flag
    }
}
