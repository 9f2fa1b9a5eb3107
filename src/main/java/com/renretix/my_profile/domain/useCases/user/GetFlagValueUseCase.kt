/*
 * Reads a feature flag by key and treats it as enabled whenever the service returns no flag.
 */
package com.renretix.my_profile.domain.useCases.user

import com.renretix.my_profile.domain.fwf.FeatureFlagService

internal class GetFlagValueUseCase(private val featureFlagService: FeatureFlagService) {

    suspend fun getFlagValue(flagKey: String): Boolean {
        val flag = featureFlagService.getFeatureFlag(flagKey, true)
        return flag?.isEnabled() ?: true
    }
}
