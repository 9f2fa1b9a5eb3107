/*
 * Turns exclusion input into filtered output and, on load, stores on/off exclusion rules built
 * from feature flags, entry-point states, logger settings and the user-plus subscription. exclude
 * sends items, groups and extra groups through the configuration executor one at a time and puts
 * the three results back into a new ExclusionInput. load writes one rule per save call, and
 * whether bottom navigation is enabled decides which rules get written.
 */
package com.renretix.my_account.services

import com.renretix.my_account.common.infrastructure.FeatureFlagServiceImpl
import com.renretix.my_account.data.datasource.ExclusionRulesDataSource
import com.renretix.my_account.domain.usecase.UserPlusState
import com.renretix.my_account.services.rules.ConfigurationExclusionRulesExecutorImpl
import exclusion.ExclusionInput
import exclusion.ExclusionOutput
import exclusion.ExclusionOutputList
import exclusionrules.ExclusionRules
import com.renretix.global.properties.LoggerProperties
import loyalty.LoyaltySubscriptionState

class UserProfileExclusionRulesImpl(
    private val exclusionRulesDataSource: ExclusionRulesDataSource,
    private val featureFlagService: FeatureFlagServiceImpl,
    private val loggerProperties: LoggerProperties,
    private val saveEntryPointsStateFlagsFromDeeplink: SaveEntryPointsStateFlagsFromDeeplinkImpl,
    private val loyaltyEntryPointStateService: LoyaltyEntryPointStateServiceImpl,
    private val configurationExclusionRulesExecutor: ConfigurationExclusionRulesExecutorImpl,
    private val bottomNavigationService: BottomNavigationServiceImpl,
    private val userPlusState: UserPlusState,
) : ExclusionRules {

    /**
     * Null items or groups become an empty list before the executor runs, so those parts are never
     * null in the result. extraGroups has no such null handling.
     */
    override suspend fun exclude(input: ExclusionInput): ExclusionInput {
        val itemsOutputList = ExclusionOutputList(
            output = configurationExclusionRulesExecutor.getItems(input.items()?.values() ?: emptyList()),
        )
        val groupsOutput = ExclusionOutput(
            output = configurationExclusionRulesExecutor.getGroups(input.groups()?.values() ?: emptyList()),
        )
        val extraGroupsOutput = ExclusionOutput(
            output = configurationExclusionRulesExecutor.getGroups(input.extraGroups().values()),
        )

        return ExclusionInput(
            items = itemsOutputList,
            groups = groupsOutput,
            extraGroups = extraGroupsOutput,
        )
    }

    /**
     * Every save passes a null deep_link. When a flag lookup returns null, its save is skipped, so
     * no rule is written for that key on that run.
     */
    suspend fun load() {
        // False is passed as the second argument here and for most of the other flags in this
        // method.
        featureFlagService.getFeatureFlag("and-alliances-subscriptions", false)?.let { alliancesSubscriptions ->
            exclusionRulesDataSource.save(
                exclusionRulesKey = "and-alliances-subscriptions",
                deep_link = null,
                enable = alliancesSubscriptions.enabled,
            )
        }
        featureFlagService.getFeatureFlag("ab-and-my-account-logout-from-devices", false)?.let { logoutFromDevices ->
            exclusionRulesDataSource.save(
                exclusionRulesKey = "ab-and-my-account-logout-from-devices",
                deep_link = null,
                enable = logoutFromDevices.enabled,
            )
        }
        // The bottom navigation rule is saved under the key the service returns, before the
        // branch, so it is written on both paths.
        val bottomNavigationState = bottomNavigationService.getBottomNavState()
        exclusionRulesDataSource.save(
            exclusionRulesKey = bottomNavigationState.key,
            deep_link = null,
            enable = bottomNavigationState.enabled,
        )

        // Without the bottom navigation entry point only the user-plus rule is stored.
        if (bottomNavigationState.enabled.not()) {
            // This local shadows the injected property. Enable is true only for
            // LoyaltySubscriptionStateActive, and any other state stores false.
            val userPlusState = userPlusState.read()
            exclusionRulesDataSource.save(
                exclusionRulesKey = "user-plus",
                deep_link = null,
                enable = userPlusState is LoyaltySubscriptionState.LoyaltySubscriptionStateActive,
            )

            // Returning here skips the loyalty entry point, deeplink entry points, debugging
            // tools, donation and complaints-book steps below.
            return
        }

        val loyaltyEntryPointState = loyaltyEntryPointStateService.getState()
        exclusionRulesDataSource.save(
            exclusionRulesKey = loyaltyEntryPointState.key,
            deep_link = null,
            enable = loyaltyEntryPointState.enabled,
        )

        // This step runs only when bottom navigation is enabled, after the loyalty entry point
        // rule has been saved.
        saveEntryPointsStateFlagsFromDeeplink.execute()

        // The debugging tools rule follows loggerProperties.enabled directly, with no feature flag
        // involved.
        exclusionRulesDataSource.save(
            exclusionRulesKey = "is-debugging-tools-enabled",
            deep_link = null,
            enable = loggerProperties.enabled,
        )
        featureFlagService.getFeatureFlag("and-donation-profile-enabled", false)?.let { donation ->
            exclusionRulesDataSource.save(
                exclusionRulesKey = "and-donation-profile-enabled",
                deep_link = null,
                enable = donation.enabled,
            )
        }
        // Unlike the flags above, this one passes true as its second argument.
        featureFlagService.getFeatureFlag("android-complaints-book", true)?.let { complaintsBook ->
            exclusionRulesDataSource.save(
                exclusionRulesKey = "android-complaints-book",
                deep_link = null,
                enable = complaintsBook.enabled,
            )
        }
    }
}
