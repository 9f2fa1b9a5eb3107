/*
 * Suspending lookup of a feature flag by name; the result may be null.
 */
package com.renretix.my_account.common.infrastructure

interface FeatureFlagService {
    suspend fun getFeatureFlag(flag: String): FeatureFlag?
}
