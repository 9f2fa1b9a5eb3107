/*
 * Supplies a CheckOutLargePaymentMethodViewModel to Koin; it takes nothing from the scope or the
 * parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.paymentmethod.CheckOutLargePaymentMethodViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutLargePaymentMethodViewModelDefinition :
    Function2<Scope, DefinitionParameters, CheckOutLargePaymentMethodViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutLargePaymentMethodViewModel {
        // Each call yields a new instance; whether Koin reuses it depends on how this definition
        // is registered.
        return CheckOutLargePaymentMethodViewModel()
    }

}
