package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCartProductUseCase
import com.renretix.food_commons.services.repositories.CartFoodRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory to create instances of [GetCartProductUseCase].
 *
 * It resolves the required [CartFoodRepository] dependency from the current Koin scope
 * and injects it into the use case constructor.
 */
internal object GetCartProductUseCaseFactory : Function2<Scope, DefinitionParameters, GetCartProductUseCase> {
    /**
     * Definition parameters are ignored; the single-product use case reads through the
     * CartFoodRepository resolved from the scope, built anew per call.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetCartProductUseCase {
        // Koin throws here when no CartFoodRepository is visible to this scope.
        val repository: CartFoodRepository = scope.get()
        return GetCartProductUseCase(repository)
    }
}
