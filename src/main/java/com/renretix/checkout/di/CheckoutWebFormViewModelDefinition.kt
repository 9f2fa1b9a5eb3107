/*
 * Koin definition that constructs a CheckoutWebFormViewModel from service properties, the location
 * data repository and mWebUrlProvider, all resolved by type from the scope on each invoke.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.viewmodels.CheckoutWebFormViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutWebFormViewModelDefinition: ((Scope,  DefinitionParameters) -> CheckoutWebFormViewModel) {
    override fun invoke(scope: Scope, params: DefinitionParameters) = CheckoutWebFormViewModel(
        serviceProperties = scope.get(),
        locationDataRepository = scope.get(),
        mWebUrlProvider = scope.get()
    )
}
