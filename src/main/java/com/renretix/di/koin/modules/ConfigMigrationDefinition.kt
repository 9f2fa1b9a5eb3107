/*
 * Koin definition that ignores the scope and the parameters and builds a fresh ConfigMigration
 * each time it is invoked.
 */
package com.renretix.di.koin.modules

import com.renretix.configuration.ConfigMigration
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfigMigrationDefinition : (Scope, DefinitionParameters) -> ConfigMigration {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfigMigration =
        ConfigMigration()
}
