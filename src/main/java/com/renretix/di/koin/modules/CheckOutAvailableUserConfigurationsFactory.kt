/*
 * Builds CheckOutAvailableUserConfigurations for Koin, filling all thirteen constructor arguments
 * with scope.get() calls and creating a new instance on each invoke.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.cellbuilder.CheckOutAvailableUserConfigurations
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutAvailableUserConfigurationsFactory : Function2<Scope, DefinitionParameters, CheckOutAvailableUserConfigurations> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CheckOutAvailableUserConfigurations {
        // Each get() resolves the type Kotlin infers from the matching constructor parameter, so
        // this list must have as many arguments as the constructor has parameters, and resolution
        // fails if any type has no definition.
        return CheckOutAvailableUserConfigurations(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
