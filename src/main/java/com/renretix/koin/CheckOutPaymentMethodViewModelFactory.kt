/*
 * Koin definition function that builds a CheckOutPaymentMethodViewModel from a Context and the
 * CheckoutStateRepository.
 */
package com.renretix.koin

import android.content.Context
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.paymentmethod.CheckOutPaymentMethodViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutPaymentMethodViewModelFactory : Function2<Scope, DefinitionParameters, CheckOutPaymentMethodViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CheckOutPaymentMethodViewModel {
        // The Context is resolved directly by type with scope.get, unlike the sibling factories
        // that call androidContext(), so a Context definition must exist in the scope.
        return CheckOutPaymentMethodViewModel(scope.get<Context>(), scope.get<CheckoutStateRepository>())
    }
}
