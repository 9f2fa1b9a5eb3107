/*
 * Supplies a Koin definition that builds a ValidateAddressPoints from the scope's
 * ShippingCostRepository and CheckoutStateRepository, passed positionally in constructor order.
 * Definition parameters are not used, and each call constructs a new validator.
 */
package com.renretix.koin

import com.renretix.checkout.validator.ValidateAddressPoints
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.services.restaurantmanager.ShippingCostRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object ValidateAddressPointsDefinition : Function2<Scope, DefinitionParameters, ValidateAddressPoints> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidateAddressPoints = ValidateAddressPoints(
        scope.get<ShippingCostRepository>(),
        scope.get<CheckoutStateRepository>()
    )
}
