/*
 * Builds the checkout table presenter for Koin, returning the CheckOutTablePresentationMakerImp
 * implementation behind the CheckOutTablePresentationMaker interface, so callers that ask for the
 * interface get this class.
 */
package com.renretix.koin

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.checkout.cellbuilder.CheckOutAvailableUserConfigurations
import com.renretix.presenters.checkout.cellbuilder.CheckOutTablePresentationMaker
import com.renretix.presenters.checkout.cellbuilder.CheckOutTablePresentationMakerImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutTablePresentationMakerFactory : Function2<Scope, DefinitionParameters, CheckOutTablePresentationMaker> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CheckOutTablePresentationMaker {
        // Takes the shared CheckoutStateRepository, the CheckOutAvailableUserConfigurations bundle
        // of cell view models, and a LocationDataRepository, all resolved from the scope.
        return CheckOutTablePresentationMakerImp(scope.get<CheckoutStateRepository>(), scope.get<CheckOutAvailableUserConfigurations>(), scope.get<LocationDataRepository>())
    }
}
