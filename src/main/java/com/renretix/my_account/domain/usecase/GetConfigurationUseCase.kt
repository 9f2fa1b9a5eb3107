/*
 * Loads the profile section configuration and passes it through the exclusion rules, returning the
 * resulting ExclusionInput.
 */
package com.renretix.my_account.domain.usecase

import com.renretix.my_account.data.repository.SectionConfigRepositoryImpl
import com.renretix.my_account.services.UserProfileExclusionRulesImpl
import models.ExclusionInput
import repositories.SectionConfigRepository
import services.ExclusionRules

internal class GetConfigurationUseCase(
    sectionConfigRepository: SectionConfigRepositoryImpl,
    exclusionRules: UserProfileExclusionRulesImpl,
) {
    private val sectionConfigRepository: SectionConfigRepository = sectionConfigRepository
    private val exclusionRules: ExclusionRules = exclusionRules

    suspend operator fun invoke(): ExclusionInput? {
        // A null configuration skips the exclusion rules entirely, and the use case returns null.
        sectionConfigRepository.getProfileSectionConfiguration()?.let {
            return exclusionRules.exclude(it)
        }
        return null
    }
}
