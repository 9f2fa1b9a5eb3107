/*
 * Decides whether the My Account banner is shown. The result is true only when the remote banner
 * flag is enabled and the loyalty entry point state is enabled.
 */
package com.renretix.my_account.domain.usecase

import com.renretix.my_account.common.infrastructure.FeatureFlagService
import com.renretix.my_account.common.infrastructure.FeatureFlagServiceImpl
import com.renretix.my_account.services.LoyaltyEntryPointStateService
import com.renretix.my_account.services.LoyaltyEntryPointStateServiceImpl

internal class GetBannerUseCase(
    featureFlagService: FeatureFlagServiceImpl,
    loyaltyEntryPointStateService: LoyaltyEntryPointStateServiceImpl,
) {
    private val featureFlagService: FeatureFlagService = featureFlagService
    private val loyaltyEntryPointStateService: LoyaltyEntryPointStateService = loyaltyEntryPointStateService

    suspend operator fun invoke(): Boolean {
        // A missing flag counts as disabled through the elvis fallback. The loyalty state is still
        // fetched when the flag is off, because both values are read before && combines them.
        val flag = featureFlagService.getFeatureFlag(FLAG_BANNER_ENABLED)?.isEnabled()
            ?: false
        val state = loyaltyEntryPointStateService.getState().isEnabled()
        return flag && state
    }

    private companion object {
        private const val FLAG_BANNER_ENABLED = "and-my-account-banner-enabled"
    }
}
