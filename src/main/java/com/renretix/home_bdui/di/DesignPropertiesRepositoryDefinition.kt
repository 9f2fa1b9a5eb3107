package com.renretix.home_bdui.di

import com.renretix.home_bdui.global.DesignPropertiesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the repository through DesignPropertiesRepositoryFactory. It is registered as single, so Koin calls this only
 * once per container.
 */
object DesignPropertiesRepositoryDefinition : Function2<Scope, DefinitionParameters, DesignPropertiesRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DesignPropertiesRepository = DesignPropertiesRepositoryFactory(scope, parameters)
}
