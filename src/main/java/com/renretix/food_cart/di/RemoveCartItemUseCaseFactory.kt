/*
 * Supplies Koin with a RemoveCartItemUseCase built around the CartFoodRepository found in the
 * calling scope.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodcart.RemoveCartItemUseCase
import com.renretix.food_commons.services.repositories.CartFoodRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory to create instances of [RemoveCartItemUseCase].
 */

internal object RemoveCartItemUseCaseFactory : Function2<Scope, DefinitionParameters, RemoveCartItemUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RemoveCartItemUseCase {
        // Throws if the scope has no CartFoodRepository definition. The params argument is
        // ignored.
        val repository: CartFoodRepository = scope.get()
        return RemoveCartItemUseCase(repository)
    }
}
