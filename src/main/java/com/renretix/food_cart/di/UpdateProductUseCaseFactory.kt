package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodcart.UpdateProductUseCase
import com.renretix.food_commons.services.repositories.CartFoodRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory responsible for creating instances of [UpdateProductUseCase].
 *
 * This factory resolves the dependency [CartFoodRepository] from the current Koin scope.
 */
internal object UpdateProductUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateProductUseCase> {
    /**
     * Definition parameters are not consulted; each call constructs UpdateProductUseCase from the
     * scoped CartFoodRepository, so any sharing of cart state comes from that repository.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): UpdateProductUseCase {
        // get() throws when CartFoodRepository is not resolvable from this scope.
        val repository: CartFoodRepository = scope.get()
        return UpdateProductUseCase(repository)
    }
}
