/*
 * Fetches the unregistered-user configuration and runs it through the exclusion rules before
 * returning it.
 */
package com.renretix.my_account.domain.usecase

import com.renretix.my_account.data.repository.SectionConfigRepositoryImpl
import com.renretix.my_account.services.UnregisteredUserExclusionRulesImpl

class GetUnregisteredConfigurationScreenImpl(
    private val sectionConfigRepository: SectionConfigRepositoryImpl,
    private val exclusionRules: UnregisteredUserExclusionRulesImpl
) : GetUnregisteredConfigurationScreen {
    /**
     * A null from the repository short-circuits the let, so null is returned without calling the
     * rules.
     */
    override suspend fun invoke(): UnregisteredConfiguration? =
        sectionConfigRepository.getUnregisteredConfiguration()?.let { exclusionRules.execute(it) }
}
