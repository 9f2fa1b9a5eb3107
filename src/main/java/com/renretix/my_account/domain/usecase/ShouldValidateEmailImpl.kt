/*
 * Decides whether email validation should be requested: a feature flag can switch it off,
 * otherwise the stored email validation status decides.
 */
package com.renretix.my_account.domain.usecase

import com.renretix.my_account.common.infrastructure.FeatureFlagService
import com.renretix.my_account.common.infrastructure.FeatureFlagServiceImpl
import com.renretix.my_account.data.repository.UserValidationRepositoryImpl
import com.renretix.my_account.domain.model.ValidationStatus
import repository.UserValidationRepository

class ShouldValidateEmailImpl(
    featureFlagService: FeatureFlagServiceImpl,
    userValidationRepository: UserValidationRepositoryImpl
) : ShouldValidateEmail {
    /**
     * The constructor takes the concrete implementations, but the fields keep only their interface
     * types.
     */
    private val featureFlagService: FeatureFlagService = featureFlagService
    private val userValidationRepository: UserValidationRepository = userValidationRepository

    override suspend operator fun invoke(): Boolean {
        val featureFlag = featureFlagService.getFeatureFlag("and-mail-validation-my-account", true)
        // Only an explicitly disabled flag skips the validation; a missing flag does not
        return if (featureFlag?.isEnabled() == false) {
            false
        } else {
            // A missing record gives true, as do NOT_VALIDATED and PENDING; only VALIDATED gives
            // false.
            userValidationRepository.getEmailValidation()
                ?.let { it.status != ValidationStatus.VALIDATED }
                ?: true
        }
    }
}
