/*
 * Suspending lookup that resolves a flag name to its FeatureFlag.
 */
package com.renretix.my_account.core.service

interface FeatureFlagService {
    suspend fun getFeatureFlag(flag: String): FeatureFlag
}
