/*
 * Turns the side menu flags into exclusion rules. Each FwfEntryPoint becomes a rule named by its
 * key, with no variable value, and active according to its value.
 */
package com.renretix.my_account.services

import com.renretix.my_account.data.datasource.ExclusionRulesDataSource

class SaveEntryPointsStateFlagsFromDeeplinkImpl(
    private val exclusionRulesDataSource: ExclusionRulesDataSource,
    private val fwfEntryPointsServices: FwfEntryPointsService
) : SaveEntryPointsStateFlagsFromDeeplink {

    override suspend fun execute() {
        // With FwfEntryPointsServicesImpl, a failed fetch yields an empty list, so no rule is
        // saved.
        fwfEntryPointsServices.getFlagsValue().forEach { entry ->
            val flagKey = entry.key
            val flagValue = entry.value
            exclusionRulesDataSource.saveRule(
                variableName = flagKey,
                variableValue = null,
                isActive = flagValue
            )
        }
    }
}
