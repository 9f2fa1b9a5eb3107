package com.renretix.challenges.delivery.di

import com.renretix.challenges.domain.services.ChallengesServices
import com.renretix.challenges.infrastructure.services.ChallengesServicesImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The challenges service as servicesModule builds it: each resolution creates a new
 * ChallengesServicesImpl; its one dependency must be declared in another loaded module.
 */
internal object ChallengesServicesDefinition : (Scope, DefinitionParameters) -> ChallengesServices {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChallengesServices =
        ChallengesServicesImpl(
            scope.get(),
        )
}
