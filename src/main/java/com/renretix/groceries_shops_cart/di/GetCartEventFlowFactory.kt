/*
 * Koin definition lambda that builds the GetCartEventFlow use case around a CartListRepository
 * taken from the scope, which repositoryModule supplies new per request.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartEventFlow
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetCartEventFlowFactory = { scope: Scope, _: DefinitionParameters ->
    GetCartEventFlow(
        scope.get<CartListRepository>(),
    )
}
