package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodcart.GetShopProductMaxQuantity
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory to create an instance of [GetShopProductMaxQuantity].
 *
 * It resolves the [ShopDataRepository] dependency from the current Koin scope
 * and injects it into the [GetShopProductMaxQuantity] use case.
 */
internal object GetShopProductMaxQuantityFactory : Function2<Scope, DefinitionParameters, GetShopProductMaxQuantity> {
    /**
     * params is ignored; the use case gets the scoped ShopDataRepository, the same dependency type
     * GetCurrentShop and GetCurrentShopUseCase use.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetShopProductMaxQuantity {
        // get() throws when ShopDataRepository is not resolvable from this scope.
        val shopDataRepository: ShopDataRepository = scope.get()
        return GetShopProductMaxQuantity(shopDataRepository)
    }
}
