package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory object creating instances of [GetCurrentShop].
 *
 * Dependency:
 * - [ShopDataRepository] is resolved from the current Koin scope.
 */
internal object GetCurrentShopFactory : Function2<Scope, DefinitionParameters, GetCurrentShop> {
    /**
     * params is ignored, so any parameters passed at resolution time have no effect; each call
     * builds a new GetCurrentShop around whatever ShopDataRepository the scope holds.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetCurrentShop {
        // Koin's get() throws if no ShopDataRepository definition is reachable from this scope, so
        // creation fails here rather than yielding a null.
        val repository: ShopDataRepository = scope.get()
        return GetCurrentShop(repository)
    }
}
