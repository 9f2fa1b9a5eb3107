package com.renretix.action_bar.services.flags

import com.renretix.action_bar.services.flags.models.FeatureFlagModel
import java.util.concurrent.ConcurrentHashMap

/** The flags read in this process, by name. */
class FlagCache {
    private val flags = ConcurrentHashMap<String, FeatureFlagModel>()

    fun save(flagName: String, flag: FeatureFlagModel) {
        flags[flagName] = flag
    }

    fun get(flagName: String): FeatureFlagModel? = flags[flagName]
}
