/*
 * Creates the billing view model for Koin from three inputs: the Android context that
 * androidContext derives from the scope, plus the checkout state and location repositories
 * resolved from that same scope.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.checkout.billing.CheckOutBillingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutBillingViewModelDefinition : Function2<Scope, DefinitionParameters, CheckOutBillingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutBillingViewModel {
        // The constructor order is context, checkout state, then location data. Definition
        // parameters are ignored, so callers cannot pass per-instance values through this
        // definition.
        return (CheckOutBillingViewModel(
            androidContext(scope),
            scope.get<CheckoutStateRepository>(),
            scope.get<LocationDataRepository>()
        ))
    }
}
