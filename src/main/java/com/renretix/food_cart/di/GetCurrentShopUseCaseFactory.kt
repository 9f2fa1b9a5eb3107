package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCurrentShopUseCase
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for creating instances of [GetCurrentShopUseCase].
 *
 * This factory retrieves the required [ShopDataRepository] from the current Koin [Scope]
 * and injects it into a new [GetCurrentShopUseCase] instance.
 */
internal object GetCurrentShopUseCaseFactory : Function2<Scope, DefinitionParameters, GetCurrentShopUseCase> {
    /**
     * params is unused; this is a separate type from GetCurrentShop, both built on
     * ShopDataRepository, so each needs its own registration.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetCurrentShopUseCase{
        // get() throws if ShopDataRepository cannot be resolved from this scope.
        val repository: ShopDataRepository = scope.get()
        return GetCurrentShopUseCase(repository)
    }
}
