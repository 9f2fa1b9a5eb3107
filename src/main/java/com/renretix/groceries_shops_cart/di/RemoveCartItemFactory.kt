/*
 * Builds the RemoveCartItem use case for Koin, backed by the cart list repository.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.usecases.RemoveCartItem
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoveCartItemFactory : Function2<Scope, DefinitionParameters, RemoveCartItem> {
    /**
     * Resolves the unqualified CartListRepository from the calling scope, so that binding must
     * already be registered or Koin throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveCartItem = RemoveCartItem(
        scope.get<CartListRepository>(
            qualifier = null,
            parameters = null,
        ),
    )
}
