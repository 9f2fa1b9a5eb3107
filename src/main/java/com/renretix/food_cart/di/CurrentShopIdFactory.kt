/*
 * Produces GetCurrentShopId for Koin from the scope's ShopDataRepository, the same source
 * GetCurrentSections is built on.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.upselling.GetCurrentShopId
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurrentShopIdFactory :
    Function2<Scope, DefinitionParameters, GetCurrentShopId> {
    /**
     * DefinitionParameters are unused, and every call builds a new instance.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GetCurrentShopId =
        GetCurrentShopId(
            scope.get<ShopDataRepository>(),
        )
}
