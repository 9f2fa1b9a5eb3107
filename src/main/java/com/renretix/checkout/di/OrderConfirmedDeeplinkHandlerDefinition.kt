/*
 * Acts as a Koin factory that builds the order-confirmed deeplink handler from the order-confirmed
 * flows resolved from the calling scope.
 */
package com.renretix.checkout.di

import com.renretix.checkout.deeplinks.OrderConfirmedDeeplinkHandler
import com.renretix.commons.flows.orderstatus.OrderConfirmedFlows

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderConfirmedDeeplinkHandlerDefinition : Function2<Scope, DefinitionParameters, OrderConfirmedDeeplinkHandler> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderConfirmedDeeplinkHandler {
        // Each call yields a new handler, while the flows object it wraps comes from whatever
        // definition the scope holds.
        return OrderConfirmedDeeplinkHandler(
            scope.get<OrderConfirmedFlows>(),
        )
    }
}
