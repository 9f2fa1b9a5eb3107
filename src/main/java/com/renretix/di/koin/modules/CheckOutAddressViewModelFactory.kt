/*
 * Builds a CheckOutAddressViewModel for Koin from the context returned by scope.androidContext()
 * and one more dependency resolved from the same scope, creating a new instance on each invoke.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.address.CheckOutAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutAddressViewModelFactory : Function2<Scope, DefinitionParameters, CheckOutAddressViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CheckOutAddressViewModel {
        return CheckOutAddressViewModel(
            scope.androidContext(),
            scope.get(),
        )
    }
}
