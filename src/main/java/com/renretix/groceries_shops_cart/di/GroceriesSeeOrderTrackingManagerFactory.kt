/*
 * Koin definition lambda that creates a new see-order tracking manager, typed as
 * GroceriesSeeOrderTrackingManager, without reading the scope or the parameters; trackingManagers
 * registers it as a factory.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.tracking.GroceriesSeeOrderTrackingManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.GroceriesSeeOrderTrackingManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GroceriesSeeOrderTrackingManagerFactory = { _: Scope, _: DefinitionParameters ->
    GroceriesSeeOrderTrackingManagerImpl() as GroceriesSeeOrderTrackingManager
}
