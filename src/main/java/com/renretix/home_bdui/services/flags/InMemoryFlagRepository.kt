/*
 * Keeps flags in a plain mutable map; putting an existing key overwrites its flag, and clear drops
 * every entry.
 */
package com.renretix.home_bdui.services.flags

/**
 * Simple in-memory implementation of [FlagRepository].
 */
class InMemoryFlagRepository : FlagRepository {
    private val flags = mutableMapOf<String, FeatureFlag>()

    override fun putFlag(key: String, flag: FeatureFlag) {
        flags[key] = flag
    }

    override fun findFlag(key: String): FeatureFlag? = flags[key]

    override fun clear() {
        flags.clear()
    }
}
