/*
 * Binds ViewModelFactoryInjector to a new CustomViewModelFactory built with no arguments, so Koin
 * lookups for the injector type receive this class.
 */
package com.renretix.di.koin.modules

import com.renretix.baseui.di.ViewModelFactoryInjector
import com.renretix.core.CustomViewModelFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ViewModelFactoryInjectorDefinition : (Scope, DefinitionParameters) -> ViewModelFactoryInjector {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModelFactoryInjector =
        CustomViewModelFactory()
}
