/*
 * Creates the UpdateCartItem use case for Koin, wiring in the cart list repository.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.usecases.UpdateCartItem
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateCartItemFactory : Function2<Scope, DefinitionParameters, UpdateCartItem> {
    /**
     * Resolves the unqualified CartListRepository from the calling scope; Koin throws if no
     * binding for it has been declared.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateCartItem = UpdateCartItem(
        scope.get<CartListRepository>(
            qualifier = null,
            parameters = null,
        ),
    )
}
