/*
 * Builds CheckOutBillingViewModel for Koin from the Android context, obtained through the
 * project's androidContext extension on the scope, plus the checkout state and location data
 * repositories.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.checkout.billing.CheckOutBillingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutBillingViewModelDefinition : Function2<Scope, DefinitionParameters, CheckOutBillingViewModel> {
    /**
     * Arguments are positional, so their order must match the view model constructor; the
     * definition parameters are not read, so callers cannot pass values in here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutBillingViewModel =
        CheckOutBillingViewModel(
            scope.androidContext(),
            scope.get<CheckoutStateRepository>(),
            scope.get<LocationDataRepository>(),
        )
}
