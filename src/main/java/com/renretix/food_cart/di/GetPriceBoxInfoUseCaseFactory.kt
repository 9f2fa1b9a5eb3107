package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodcart.GetPriceBoxInfoUseCase
import com.renretix.food_commons.services.repositories.CartFoodRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory for creating instances of [GetPriceBoxInfoUseCase].
 *
 * This object resolves its dependency ([CartFoodRepository]) from the Koin scope.
 */
internal object GetPriceBoxInfoUseCaseFactory : Function2<Scope, DefinitionParameters, GetPriceBoxInfoUseCase> {
    /**
     * params is unused; the use case is built solely from the CartFoodRepository in the scope,
     * creating a new instance per invocation.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetPriceBoxInfoUseCase {
        // Koin throws here when no CartFoodRepository definition is reachable from the scope.
        val repository: CartFoodRepository = scope.get()
        return GetPriceBoxInfoUseCase(repository)
    }
}
