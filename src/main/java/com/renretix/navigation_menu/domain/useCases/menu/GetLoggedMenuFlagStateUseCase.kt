package com.renretix.navigation_menu.domain.useCases.menu

import com.renretix.navigation_menu.domain.fwf.FeatureFlagProvider
import com.renretix.navigation_menu.domain.fwf.MenuFlagState
import com.renretix.navigation_menu.domain.errors.ErrorHandling
import kotlin.coroutines.cancellation.CancellationException

public class GetLoggedMenuFlagStateUseCase(
    private val flagService: FeatureFlagProvider,
    private val errorHandling: ErrorHandling,
) {

    public suspend fun getFlagState(): MenuFlagState {
        return try {
            val featureFlag = flagService.getABFeatureFlag()
            // A null flag or a null enabled value both count as disabled.
            val isEnabled = featureFlag?.enabled == true
            // The flag value may arrive wrapped in double quotes
            val value = (featureFlag?.value?.trim { it == '\"' }).orEmpty()
            MenuFlagState(
                isEnabled = isEnabled,
                serviceType = value
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Any other failure is reported and turned into a disabled state with an empty service type,
            // so callers never see an exception other than cancellation.
            errorHandling.handle(exception)
            MenuFlagState(
                isEnabled = false,
                serviceType = ""
            )
        }
    }

    public companion object {
        private const val EVENT = "GetLoggedMenuFlagStateUseCase"
        private const val PROFILE_NEWLAYOUT_FLAG = "and-profile-newlayout"
    }
}
