package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCartSummaryUseCase
import com.renretix.food_commons.services.repositories.CartFoodRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for creating instances of [GetCartSummaryUseCase].
 *
 * This [Function2] implementation resolves the [CartFoodRepository] dependency from the current Koin scope
 * and injects it into a new instance of [GetCartSummaryUseCase].
 */
internal object GetCartSummaryUseCaseFactory : Function2<Scope, DefinitionParameters, GetCartSummaryUseCase> {
    /**
     * Definition parameters are not read, so passing parameters when requesting
     * GetCartSummaryUseCase changes nothing; only the scoped CartFoodRepository feeds the
     * constructor.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetCartSummaryUseCase {
        // If CartFoodRepository is not resolvable from this scope, get() throws and no use case is
        // built.
        val repository: CartFoodRepository = scope.get()
        return GetCartSummaryUseCase(repository)
    }
}
