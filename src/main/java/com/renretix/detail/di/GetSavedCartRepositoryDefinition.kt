/*
 * Gives Koin a GetSavedCartRepository implemented by GetSavedCartRepositoryImpl. That class
 * combines the cart repository and the saved-cart data source with the shop demand and shop data
 * repositories, all resolved from the scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.datasource.SaveCartDataSource
import com.renretix.detail.businesslogic.repository.GetSavedCartRepository
import com.renretix.detail.businesslogic.repository.ShopDemandRepository
import com.renretix.detail.businesslogic.repository.impl.GetSavedCartRepositoryImpl
import com.renretix.models.cart.CartRepository
import com.renretix.models.shop.repository.ShopDataRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSavedCartRepositoryDefinition : (Scope, DefinitionParameters) -> GetSavedCartRepository {
    /**
     * The four arguments have different types, so Koin finds each one by type alone and no
     * qualifier is needed.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSavedCartRepository =
        GetSavedCartRepositoryImpl(
            scope.get<CartRepository>(),
            scope.get<SaveCartDataSource>(),
            scope.get<ShopDemandRepository>(),
            scope.get<ShopDataRepository>(),
        )
}
