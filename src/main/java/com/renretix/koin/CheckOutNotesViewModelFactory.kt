/*
 * Creates a CheckOutNotesViewModel for Koin from the Android context, the shared
 * CheckoutStateRepository and a VerticalTextManager resolved from the same scope.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.notes.CheckOutNotesViewModel
import com.renretix.repository.verticaltext.VerticalTextManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutNotesViewModelFactory : Function2<Scope, DefinitionParameters, CheckOutNotesViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CheckOutNotesViewModel {
        // Unlike the address factory, this one also needs VerticalTextManager, so that type must
        // be resolvable in the scope.
        return CheckOutNotesViewModel(scope.androidContext(), scope.get<CheckoutStateRepository>(), scope.get<VerticalTextManager>())
    }
}
