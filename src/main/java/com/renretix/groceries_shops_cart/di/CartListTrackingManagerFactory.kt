/*
 * Koin definition lambda that builds a new cart list tracking manager, typed as its interface;
 * trackingManagers registers it as a factory.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.tracking.CartListTrackingManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.CartListTrackingManagerImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CartListTrackingManagerFactory = { _: Scope, _: DefinitionParameters ->
    CartListTrackingManagerImp() as CartListTrackingManager
}
