/*
 * Builds the ValidateAddressPoints checkout validator for Koin from the shipping-cost repository
 * and the checkout state repository, both looked up by type.
 */
package com.renretix.di.koin.modules

import com.renretix.main.checkout.validator.ValidateAddressPoints
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.services.restaurantmanager.ShippingCostRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidateAddressPointsFactory : (Scope, DefinitionParameters) -> ValidateAddressPoints {
    override fun invoke(scope: Scope, params: DefinitionParameters): ValidateAddressPoints {
        // Arguments follow constructor order, and params is never read, so every request gets the
        // same wiring.
        return ValidateAddressPoints(
                scope.get<ShippingCostRepository>(),
                scope.get<CheckoutStateRepository>()
        )
    }
}
