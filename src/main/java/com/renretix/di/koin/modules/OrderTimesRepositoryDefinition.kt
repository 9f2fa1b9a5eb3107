/*
 * Wires OrderTimesRepository to OrderTimesRepositoryImp, handing it the OrderTimesDataSource
 * resolved from the same Koin scope.
 */
package com.renretix.di.koin.modules

import com.renretix.checkout.services.repositories.OrderTimesDataSource
import com.renretix.checkout.ui.ordertimes.OrderTimesRepository
import com.renretix.checkout.ui.ordertimes.OrderTimesRepositoryImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderTimesRepositoryDefinition : (Scope, DefinitionParameters) -> OrderTimesRepository {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): OrderTimesRepository {
        // Resolution fails here unless some loaded module binds OrderTimesDataSource; appModule
        // does not.
        return OrderTimesRepositoryImp(
            scope.get<OrderTimesDataSource>(),
        )
    }
}
