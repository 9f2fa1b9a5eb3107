/*
 * Provides the FlagRepository for Koin as an InMemoryFlagRepository built without dependencies.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.flags.FlagRepository
import com.renretix.home_bdui.services.flags.InMemoryFlagRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlagRepositoryFactory : (Scope, DefinitionParameters) -> FlagRepository {
    /**
     * ChangeLocationFactory and FlagServiceFactory both resolve this interface, so they get the
     * same object only if a single instance is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlagRepository = InMemoryFlagRepository()
}
