/*
 * Koin definition lambda that builds GetCartItemGroceriesPricing from the scope's
 * GroceriesCartRepository; repositoryModule declares that repository as a single, so use cases
 * built here share one instance.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartItemGroceriesPricing
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetCartItemGroceriesPricingFactory = { scope: Scope, _: DefinitionParameters ->
    GetCartItemGroceriesPricing(
        scope.get<GroceriesCartRepository>(),
    )
}
