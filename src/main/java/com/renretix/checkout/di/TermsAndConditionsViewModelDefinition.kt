/*
 * Acts as a Koin factory that builds the terms-and-conditions view model around the checkout state
 * repository resolved from the calling scope.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.viewmodels.TermsAndConditionsViewModel
import com.renretix.models.checkout.CheckoutStateRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermsAndConditionsViewModelDefinition : Function2<Scope, DefinitionParameters, TermsAndConditionsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TermsAndConditionsViewModel {
        // If no checkout state repository is registered in the scope, the get call throws and no
        // view model is created.
        return TermsAndConditionsViewModel(
            scope.get<CheckoutStateRepository>()
        )
    }
}
