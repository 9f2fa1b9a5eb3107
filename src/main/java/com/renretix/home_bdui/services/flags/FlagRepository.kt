package com.renretix.home_bdui.services.flags

/**
 * Abstraction for storing and retrieving feature flags.
 */
interface FlagRepository {
    /**
     * A second put for the same key replaces the stored flag.
     */
    fun putFlag(key: String, flag: FeatureFlag)
    fun findFlag(key: String): FeatureFlag?
    fun clear()
}
