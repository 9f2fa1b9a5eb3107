/*
 * Koin definition for ShippingCostRepository. Invoke returns a newly constructed instance and
 * reads neither the scope nor the definition parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.services.restaurantmanager.ShippingCostRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShippingCostRepositoryFactory : Function2<Scope, DefinitionParameters, ShippingCostRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ShippingCostRepository()
}
