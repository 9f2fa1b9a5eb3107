/*
 * Builds a CheckoutDropOffNotesViewModel for Koin from the scope.androidContext() result and a
 * second dependency that the scope resolves by the constructor's parameter type, creating a new
 * instance on each invoke.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.address.CheckoutDropOffNotesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutDropOffNotesViewModelFactory : Function2<Scope, DefinitionParameters, CheckoutDropOffNotesViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CheckoutDropOffNotesViewModel {
        return CheckoutDropOffNotesViewModel(
            scope.androidContext(),
            scope.get(),
        )
    }
}
