/*
 * Koin definition function that builds a CheckoutDropOffNotesViewModel from the scope's Android
 * context and CheckoutStateRepository.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.address.CheckoutDropOffNotesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutDropOffNotesViewModelFactory : Function2<Scope, DefinitionParameters, CheckoutDropOffNotesViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CheckoutDropOffNotesViewModel {
        // The same two dependencies as the address view model factory, resolved from the scope
        // each time this function is invoked.
        return CheckoutDropOffNotesViewModel(scope.androidContext(), scope.get<CheckoutStateRepository>())
    }
}
