/*
 * Supplies Koin with a MissingProductViewModel built from six scope lookups, ignoring the
 * definition parameters.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.viewmodel.MissingProductViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MissingProductViewModelDefinition : Function2<Scope, DefinitionParameters, MissingProductViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): MissingProductViewModel {
        // Each scope.get takes its type from the constructor parameter at the same position, so
        // every one of the six types needs a registered definition.
        return MissingProductViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
