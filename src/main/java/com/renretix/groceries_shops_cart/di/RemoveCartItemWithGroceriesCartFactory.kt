/*
 * Builds the RemoveCartItemWithGroceriesCart use case for Koin from the GroceriesCartRepository in
 * the commons package, not from the cart list repository used by RemoveCartItem.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_shops_cart.businesslogic.usecases.RemoveCartItemWithGroceriesCart
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoveCartItemWithGroceriesCartFactory : Function2<Scope, DefinitionParameters, RemoveCartItemWithGroceriesCart> {
    /**
     * Resolves the default GroceriesCartRepository binding from the given scope; the commons
     * module must register it first, or Koin throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): RemoveCartItemWithGroceriesCart = RemoveCartItemWithGroceriesCart(
        scope.get<GroceriesCartRepository>(
            qualifier = null,
            parameters = null,
        ),
    )
}
