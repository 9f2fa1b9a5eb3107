/*
 * Provides a Koin definition function that constructs a CheckCodeViewModel with no dependencies;
 * neither the scope nor the definition parameters are consulted on invocation.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.delivery.emailValidation.CheckCodeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckCodeViewModelDefinition : Function2<Scope, DefinitionParameters, CheckCodeViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CheckCodeViewModel {
        return CheckCodeViewModel()
    }
}
