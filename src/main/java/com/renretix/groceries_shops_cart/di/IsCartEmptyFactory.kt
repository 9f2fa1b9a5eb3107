/*
 * Creates the IsCartEmpty use case for Koin on top of the cart list repository.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.usecases.IsCartEmpty
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsCartEmptyFactory : Function2<Scope, DefinitionParameters, IsCartEmpty> {
    /**
     * Resolves the default CartListRepository from the given scope; Koin throws here if no
     * unqualified binding for it exists.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IsCartEmpty = IsCartEmpty(
        scope.get<CartListRepository>(
            qualifier = null,
            parameters = null,
        ),
    )
}
