/*
 * Gives Koin a GetCartItems use case that is backed by the cart list repository.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartItems
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCartItemsFactory : Function2<Scope, DefinitionParameters, GetCartItems> {
    /**
     * Resolves the default CartListRepository from the scope with no qualifier; resolution fails
     * with a Koin exception if no binding exists.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCartItems = GetCartItems(
        scope.get<CartListRepository>(
            qualifier = null,
            parameters = null,
        ),
    )
}
