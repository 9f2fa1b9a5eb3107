package com.renretix.food_cart.di

import com.renretix.food_cart.services.repositories.GetCartProductsQuantity
import com.renretix.food_commons.services.repositories.CartFoodRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory object responsible for creating instances of [GetCartProductsQuantity].
 *
 * Resolves the [CartFoodRepository] dependency from the current Koin scope.
 */
internal object GetCartProductsQuantityFactory :
    Function2<Scope, DefinitionParameters, GetCartProductsQuantity> {
    /**
     * Definition parameters are unused; the use case depends only on the CartFoodRepository
     * resolved from the scope, so callers cannot supply a different repository through params.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetCartProductsQuantity {
        // Resolution throws if no CartFoodRepository is registered in or visible from this scope.
        val repository: CartFoodRepository = scope.get()
        return GetCartProductsQuantity(repository)
    }
}
