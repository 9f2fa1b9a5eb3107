/*
 * Reads a feature flag to decide whether the account banner is shown, either as a plain Boolean
 * that may throw or wrapped in a Result that captures failures.
 */
package com.renretix.my_profile.domain.useCases.banner

import com.renretix.my_profile.commons.extensions.Result
import com.renretix.my_profile.domain.fwf.FeatureFlagService
import java.util.concurrent.CancellationException

class GetBannerUseCase(
    private val flagService: FeatureFlagService
) {

    companion object {
        private const val FLAG_MY_ACCOUNT_BANNER = "and-my-account-banner-enabled"
    }

    suspend fun getBannerState(): Boolean {
        val flag = flagService.getFeatureFlag(FLAG_MY_ACCOUNT_BANNER, defaultValue = false)
        // A null flag counts as disabled.
        return flag?.isEnabled() == true
    }

    suspend fun getBannerStateResult(): Result<Boolean> {
        return try {
            val state = getBannerState()
            Result.Success(state)
        } catch (cancellationException: CancellationException) {
            // Cancellation passes through so the calling coroutine stops rather than receiving a
            // Failure.
            throw cancellationException
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
