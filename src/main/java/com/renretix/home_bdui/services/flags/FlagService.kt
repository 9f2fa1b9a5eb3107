/*
 * Contract for a suspending lookup of a feature flag by its key.
 */
package com.renretix.home_bdui.services.flags

interface FlagService {
    suspend fun getFlag(flag: String): FeatureFlag
}
