/*
 * Makes a new ShippingCostManager each time Koin invokes this definition. It uses the no-argument
 * constructor and ignores scope and parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.services.restaurantmanager.ShippingCostManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShippingCostManagerFactory : Function2<Scope, DefinitionParameters, ShippingCostManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ShippingCostManager()
}
