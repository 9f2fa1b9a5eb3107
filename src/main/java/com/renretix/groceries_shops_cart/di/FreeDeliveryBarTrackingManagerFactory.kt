/*
 * Koin definition lambda that returns a new free-delivery-bar tracking manager under its interface
 * type; it ignores both the scope and the parameters, and trackingManagers registers it as a
 * factory.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.tracking.FreeDeliveryBarTrackingManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.FreeDeliveryBarTrackingManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val FreeDeliveryBarTrackingManagerFactory = { _: Scope, _: DefinitionParameters ->
    FreeDeliveryBarTrackingManagerImpl() as FreeDeliveryBarTrackingManager
}
