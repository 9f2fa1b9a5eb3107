/*
 * Koin definition function that builds a CheckOutAddressViewModel from the scope's Android context
 * and its CheckoutStateRepository.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.address.CheckOutAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutAddressViewModelFactory : Function2<Scope, DefinitionParameters, CheckOutAddressViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CheckOutAddressViewModel {
        // Both dependencies are resolved from the given scope, so a missing
        // CheckoutStateRepository definition makes this call fail.
        return CheckOutAddressViewModel(scope.androidContext(), scope.get<CheckoutStateRepository>())
    }
}
