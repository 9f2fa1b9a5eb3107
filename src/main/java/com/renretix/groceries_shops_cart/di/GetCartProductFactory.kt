/*
 * Produces the GetCartProduct use case for Koin from the shared cart list repository.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartProduct
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCartProductFactory : Function2<Scope, DefinitionParameters, GetCartProduct> {
    /**
     * Resolves the unqualified CartListRepository from the scope passed in, so a binding for it
     * must already be declared in Koin.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCartProduct = GetCartProduct(
        scope.get<CartListRepository>(
            qualifier = null,
            parameters = null,
        ),
    )
}
