/*
 * Builds an AddItemToCartUseCase for Koin by pulling the CartFoodRepository out of the resolving
 * scope.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.AddItemToCartUseCase
import com.renretix.food_commons.services.repositories.CartFoodRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddItemToCartUseCaseFactory :
    Function2<Scope, DefinitionParameters, AddItemToCartUseCase> {
    /**
     * The DefinitionParameters are ignored, and each invocation constructs a new use case
     * instance.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): AddItemToCartUseCase =
        AddItemToCartUseCase(
            scope.get<CartFoodRepository>(),
        )
}
