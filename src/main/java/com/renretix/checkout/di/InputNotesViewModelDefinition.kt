/*
 * Acts as a Koin factory that builds the notes input view model around the checkout state
 * repository resolved from the calling scope.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.viewmodels.InputNotesViewModel
import com.renretix.models.checkout.CheckoutStateRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InputNotesViewModelDefinition : Function2<Scope, DefinitionParameters, InputNotesViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InputNotesViewModel {
        return InputNotesViewModel(
            scope.get<CheckoutStateRepository>()
        )
    }
}
