package com.renretix.my_account.services.tasks

import com.renretix.my_account.common.infrastructure.FeatureFlagService
import com.renretix.my_account.common.infrastructure.FeatureFlagServiceImpl
import yn1.TaskCompletenessServices

/**
 * Implementation class for TaskCompletenessServices.
 * This class is responsible for checking the status of the 'up-and-data-completeness-progress' feature flag.
 *
 * @property featureFlagService Service used to read feature flags
 */
class TaskCompletenessServicesImpl(
    featureFlagService: FeatureFlagServiceImpl,
) : TaskCompletenessServices {

    private val featureFlagService: FeatureFlagService = featureFlagService

    /**
     * Returns true only when the flag exists and is enabled; a null flag or a null isEnabled both
     * count as disabled.
     */
    override suspend fun isEnabledDataCompleteness(): Boolean {
        // isReload false reads the flag without asking for a reload.
        return featureFlagService.getFeatureFlag(
            featureFlag = "up-and-data-completeness-progress",
            isReload = false,
        )?.isEnabled == true
    }
}
