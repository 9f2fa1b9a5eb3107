/*
 * Binds the OrdersService interface to PeyaOrdersService and feeds it the OrdersManager resolved
 * from the Koin scope.
 */
package com.renretix.di.koin.modules

import com.renretix.joker.infrastructure.services.OrdersService
import com.renretix.shoplist.services.PeyaOrdersService
import com.renretix.shoplist.ui.presenter.managers.OrdersManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrdersServiceDefinition : (Scope, DefinitionParameters) -> OrdersService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrdersService =
        PeyaOrdersService(
            ordersManager = scope.get<OrdersManager>(),
        )

}
