/*
 * Builds the plus banner state: a feature flag decides whether the backend repository is queried
 * at all, and the outcome, including any failure, is returned as a Result rather than thrown.
 */
package com.renretix.my_profile.domain.useCases.banner

import bannermodel.BannerItemPlusState
import com.renretix.my_profile.commons.extensions.Result
import com.renretix.my_profile.domain.fwf.FeatureFlagService
import com.renretix.my_profile.services.repositories.banner.NetworkBannerRepository
import java.util.concurrent.CancellationException

class GetBannerItemPlusUseCase(
    private val flagService: FeatureFlagService,
    private val repository: NetworkBannerRepository
) {

    companion object {
        private const val FLAG_MY_ACCOUNT_BANNER_FROM_BACKEND = "and-my-account-banner-from-backend-enabled"
    }

    suspend operator fun invoke(): Result<BannerItemPlusState> {
        return try {
            val flag = flagService.getFeatureFlag(FLAG_MY_ACCOUNT_BANNER_FROM_BACKEND, defaultValue = false)
            // A missing flag counts as off, the same as a disabled one.
            val isFlagEnabled = flag?.isEnabled() == true
            // When the flag is off, the repository is never called and no banner item is set.
            val state = if (!isFlagEnabled) {
                BannerItemPlusState(shouldDisplayBanner = false, bannerItem = null)
            } else {
                val bannerItemPlus = repository.getBannerItemPlus()
                BannerItemPlusState(shouldDisplayBanner = true, bannerItem = bannerItemPlus)
            }
            Result.Success(state)
        } catch (cancellationException: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of becoming a Failure in
            // the catch below.
            throw cancellationException
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
