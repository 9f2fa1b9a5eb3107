package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.flags.FlagRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the repository through FlagRepositoryFactory. It is registered as single, so this runs once per
 * container.
 */
object FlagRepositoryDefinition : Function2<Scope, DefinitionParameters, FlagRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): FlagRepository = FlagRepositoryFactory(scope, parameters)
}
