/*
 * Koin definition that returns a new OrderStatusGTMHandler built with no arguments, and ignores
 * both the scope and the definition parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.handlers.gtmtracking.orderstatus.OrderStatusGTMHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderStatusGTMHandlerDefinition : (Scope, DefinitionParameters) -> OrderStatusGTMHandler {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderStatusGTMHandler =
        OrderStatusGTMHandler()
}
