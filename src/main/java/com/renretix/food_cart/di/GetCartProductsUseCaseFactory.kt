package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCartProductsUseCase
import com.renretix.food_commons.services.repositories.CartFoodRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for creating instances of [GetCartProductsUseCase].
 *
 * Resolves and injects the required [CartFoodRepository] dependency
 * from the current Koin scope.
 */
internal object GetCartProductsUseCaseFactory : Function2<Scope, DefinitionParameters, GetCartProductsUseCase> {
    /**
     * params is ignored; every invocation returns a new GetCartProductsUseCase, whether the
     * repository is shared depends on how CartFoodRepository is declared.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetCartProductsUseCase {
        // Koin throws on resolution if CartFoodRepository has no visible definition, failing
        // creation of this use case.
        val repository: CartFoodRepository = scope.get()
        return GetCartProductsUseCase(repository)
    }
}
