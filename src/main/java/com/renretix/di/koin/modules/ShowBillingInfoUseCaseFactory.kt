/*
 * Builds ShowBillingInfoUseCase for Koin by combining the checkout state repository with the
 * location data repository, both resolved by type from the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.checkout.billing.usecase.ShowBillingInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShowBillingInfoUseCaseFactory : (Scope, DefinitionParameters) -> ShowBillingInfoUseCase {
    override fun invoke(scope: Scope, params: DefinitionParameters): ShowBillingInfoUseCase {
        // The two arguments are passed in constructor order; a missing definition for either
        // repository makes construction fail.
        return ShowBillingInfoUseCase(
            scope.get<CheckoutStateRepository>(),
            scope.get<LocationDataRepository>()
        )
    }
}
