package com.renretix.home_bdui.services.actions

import androidx.compose.runtime.Stable
import com.renretix.home_bdui.infrastructure.HomeOrchestratorServiceImpl
import com.renretix.home_bdui.services.flags.FeatureFlagService
import com.renretix.home_bdui.services.flags.FeatureFlagServiceImpl
import orchestrator.HomeOrchestratorService

/**
 * Use case responsible for determining whether the user should be shown the "User Intel" form.
 *
 * It performs a series of checks in a specific order:
 * 1.  Ensures that the [HomeOrchestratorServiceImpl] is not enabled.
 * 2.  Checks if the feature flag for this form is enabled.
 * 3.  Finally, it checks if the user has an order in progress using [OrderService].
 *
 * @param flagService The service used to check feature flags.
 * @param orderService The service used to check if an order is in progress.
 * @param homeOrchestratorService The service used to check if the home orchestrator is enabled.
 */
@Stable
public class ShouldShowUserIntelForm(
    flagService: FeatureFlagServiceImpl,
    orderService: DeepLinkOrderService,
    homeOrchestratorService: HomeOrchestratorServiceImpl,
) {
    /**
     * The concrete constructor types are kept as their interfaces, so the checks below rely only
     * on the interface methods.
     */
    private val flagService: FeatureFlagService = flagService
    private val orderService: OrderService = orderService
    private val homeOrchestratorService: HomeOrchestratorService = homeOrchestratorService

    companion object {
        /**
         * Remote flag key; a missing value resolves to the false default passed in
         * isHomeUserIntelFlagEnabled.
         */
        const val homeUserIntelFlagKey = "and-is-home-user-intel"
    }

    /**
     * Executes the logic to determine if the form should be displayed.
     *
     * This is a `suspend` function because its underlying checks
     * ([HomeOrchestratorService.isEnabled] and [OrderService.isAnOrderInProgress]) are suspending.
     *
     * @return `true` if all conditions for showing the form are met, `false` otherwise.
     */
    public suspend operator fun invoke(): Boolean {
        // The orchestrator check runs first and short-circuits, so while it is enabled neither the
        // flag nor the order deeplink is queried.
        if (homeOrchestratorService.isEnabled()) return false
        // The flag is checked before the order lookup to skip that deeplink call when the feature
        // is off.
        if (!isHomeUserIntelFlagEnabled()) return false
        // Only reached with the orchestrator off and the flag on; the result is then whatever the
        // order service reports.
        return orderService.isAnOrderInProgress()
    }

    /**
     * Checks if the specific feature flag for the User Intel Form is enabled.
     *
     * @return The state of the flag, requested with a default of `false`.
     */
    suspend fun isHomeUserIntelFlagEnabled(): Boolean {
        // Defaulting to false keeps the form hidden when the flag is unknown.
        val result = flagService.getFlag(homeUserIntelFlagKey, default = false)
        return result.isEnabled()
    }
}
