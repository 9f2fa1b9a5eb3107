package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.tracking.CartListTrackingManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.FreeDeliveryBarTrackingManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.GroceriesSeeOrderTrackingManager
import org.koin.dsl.module

/**
 * Koin module that registers three tracking manager interfaces as factories, using the definition
 * lambdas from this package, so each injection yields a new instance; consumers look them up by
 * the interface type argument.
 */
internal val trackingManagers = module {
    factory<CartListTrackingManager>(definition = CartListTrackingManagerFactory)
    factory<GroceriesSeeOrderTrackingManager>(definition = GroceriesSeeOrderTrackingManagerFactory)
    factory<FreeDeliveryBarTrackingManager>(definition = FreeDeliveryBarTrackingManagerFactory)
}
