/*
 * Koin definition that assembles a CheckoutBillingViewModel from four scope lookups, each resolved
 * by the type of its named constructor parameter.
 */
package com.renretix.checkout.di

import com.renretix.checkout.viewmodels.CheckoutBillingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutBillingViewModelDefinition : (Scope, DefinitionParameters) -> CheckoutBillingViewModel {
    /**
     * Each scope.get() fails when invoked if its type has no definition the scope can reach.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CheckoutBillingViewModel(
        checkoutDynamicRepository = scope.get(),
        checkoutStateRepository = scope.get(),
        putUserForCountry = scope.get(),
        locationDataRepository = scope.get()
    )
}
