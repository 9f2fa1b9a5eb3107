/*
 * Creates the GetCartSummary use case for Koin, wiring in the cart list repository.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartSummary
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCartSummaryFactory : Function2<Scope, DefinitionParameters, GetCartSummary> {
    /**
     * Resolves the default CartListRepository binding from the given scope; Koin throws if that
     * binding is missing at resolution time.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCartSummary = GetCartSummary(
        scope.get<CartListRepository>(
            qualifier = null,
            parameters = null,
        ),
    )
}
