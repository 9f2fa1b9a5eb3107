/*
 * Creates FindShopById by taking the ShopDataRepository from the Koin scope it is called with.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.FindShopById
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FindShopByIdFactory : Function2<Scope, DefinitionParameters, FindShopById> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): FindShopById {
        // Relies on Koin's defaults for qualifier and parameters, which match the explicit nulls
        // used in the sibling factories.
        return FindShopById(
            shopDataRepository = scope.get<ShopDataRepository>()
        )
    }
}
