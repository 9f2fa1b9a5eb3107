/*
 * Builds the GetCurrentShop use case for Koin from the shop data repository.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCurrentShop
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCurrentShopFactory : Function2<Scope, DefinitionParameters, GetCurrentShop> {
    /**
     * Resolves the default ShopDataRepository binding from the given scope; without a registered
     * binding, Koin throws at this call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCurrentShop = GetCurrentShop(
        scope.get<ShopDataRepository>(
            qualifier = null,
            parameters = null,
        ),
    )
}
