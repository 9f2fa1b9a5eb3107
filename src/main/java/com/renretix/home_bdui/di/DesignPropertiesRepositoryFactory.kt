/*
 * Supplies Koin with an InMemoryDesignPropertiesRepository behind the DesignPropertiesRepository
 * interface, with no dependencies of its own.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.global.DesignPropertiesRepository
import com.renretix.home_bdui.global.InMemoryDesignPropertiesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DesignPropertiesRepositoryFactory : (Scope, DefinitionParameters) -> DesignPropertiesRepository {
    /**
     * Each call builds a fresh instance, so sharing one across consumers depends on how this
     * factory is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DesignPropertiesRepository =
        InMemoryDesignPropertiesRepository()
}
