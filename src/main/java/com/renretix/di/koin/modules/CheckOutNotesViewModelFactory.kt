/*
 * Builds a CheckOutNotesViewModel for Koin from the scope.androidContext() result and two more
 * dependencies resolved from the same scope, creating a new instance on each invoke.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.notes.CheckOutNotesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutNotesViewModelFactory : Function2<Scope, DefinitionParameters, CheckOutNotesViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CheckOutNotesViewModel {
        return CheckOutNotesViewModel(
            scope.androidContext(),
            scope.get(),
            scope.get(),
        )
    }
}
