/*
 * Prepares and applies exclusion rules for unregistered users. load writes flag values into the
 * exclusion-rules data source, and execute builds a new configuration whose groups pass through
 * the rules executor.
 */
package com.renretix.my_account.services

import com.renretix.global.properties.LoggerProperties
import com.renretix.my_account.common.infrastructure.FeatureFlagServiceImpl
import com.renretix.my_account.data.datasource.ExclusionRulesDataSource
import com.renretix.my_account.domain.usecase.UnregisteredConfiguration
import com.renretix.my_account.services.rules.ConfigurationExclusionRulesExecutorImpl
import exclusionrules.UnregisteredUserExclusionRules

class UnregisteredUserExclusionRulesImpl(private val exclusionRulesDataSource: ExclusionRulesDataSource,
                                         private val saveEntryPointsStateFlagsFromDeeplink: SaveEntryPointsStateFlagsFromDeeplinkImpl,
                                         private val loggerProperties: LoggerProperties,
                                         private val featureFlagService: FeatureFlagServiceImpl,
                                         private val configurationExclusionRulesExecutor: ConfigurationExclusionRulesExecutorImpl) : UnregisteredUserExclusionRules {
    /**
     * Runs the deeplink entry-point step first. It stores the complaints-book flag only when the
     * feature flag service returns one, and always stores the debugging-tools flag from the logger
     * properties.
     */
    override suspend fun load() {
        saveEntryPointsStateFlagsFromDeeplink.execute()
        val book = featureFlagService.getFeatureFlag(FEATURE_FLAG_COMPLAINT_BOOK)
        book?.let {
            exclusionRulesDataSource.saveFlag(FEATURE_FLAG_COMPLAINT_BOOK,null,it.enabled)
        }
        exclusionRulesDataSource.saveFlag(IS_DEBUGGING_TOOLS_ENABLED,null,loggerProperties.enabled)
    }

    /**
     * Only groups are filtered. The item is carried over unchanged into a new configuration, and
     * the input is left as it was.
     */
    override suspend fun execute(configuration: UnregisteredConfiguration): UnregisteredConfiguration {
        return UnregisteredConfiguration(
            groups = configurationExclusionRulesExecutor.getGroups(configuration.groups),
            item = configuration.item
        )
    }

    companion object {
        /**
         * The complaints-book key is used both to read the feature flag and to save it. The
         * debugging key is only saved.
         */
        private const val FEATURE_FLAG_COMPLAINT_BOOK = "android-complaints-book"
        private const val IS_DEBUGGING_TOOLS_ENABLED = "is-debugging-tools-enabled"
    }
}
