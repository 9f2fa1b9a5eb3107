/*
 * Reports the onboarding survey as enabled for the logged-in user only when the feature flag's
 * variation data equals one fixed variation name.
 */
package com.renretix.user_intel.services.datasources

import com.renretix.user_intel.common.infrastructure.FeatureFlagService
import com.renretix.user_intel.common.infrastructure.FeatureFlagServiceImpl2
import com.renretix.user_intel.services.OnBoardingSurveyService

internal class OnBoardingSurveyServiceImpl(featureFlagService: FeatureFlagServiceImpl2) : OnBoardingSurveyService {
    private val featureFlagService: FeatureFlagService = featureFlagService

    override suspend fun isSurveyEnabledForLoggedUser(): Boolean {
        val variation: String? = featureFlagService.getFeatureFlag()?.variationData()
        // A missing flag, a null variation or any other string gives false.
        return VARIATION_1 == variation
    }

    companion object {
        private const val VARIATION_1 = "Variation1"
    }
}
