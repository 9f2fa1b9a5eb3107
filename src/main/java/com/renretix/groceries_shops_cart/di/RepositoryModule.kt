/*
 * Koin module for the cart feature's repositories and managers: each factory entry yields a new
 * object per request, while GroceriesCartRepository is one shared instance.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_shops_cart.businesslogic.flags.GroceriesCrossSellingFlagManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.IdentityCardValidationTrackingManager
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.SeeOrderInformationRepository
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationRepository
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsRepository
import org.koin.dsl.module

internal val repositoryModule = module {
    // The argument is resolved from the container when a repository is requested, not when the
    // module loads.
    factory { CartListRepository(get()) }
    factory { GroceriesCrossSellingFlagManager() }
    factory { IdentityCardValidationTrackingManager() }
    factory { SeeOrderInformationRepository() }
    factory { IdentityCardValidationRepository() }
    factory { RecommendedProductsRepository() }
    // Single with createdAtStart false: it is built on the first request, and the same instance
    // then serves every later get().
    single(createdAtStart = false) { GroceriesCartRepository() }
}
