/*
 * Registers OrderConfirmedFlowsImpl under the OrderConfirmedFlows interface, so consumers of the
 * flows depend only on the interface type.
 */
package com.renretix.di.koin.modules

import com.renretix.activities.orderstatus.confirmation.OrderConfirmedFlowsImpl
import com.renretix.commons.flows.orderstatus.OrderConfirmedFlows
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderConfirmedFlowsFactory : (Scope, DefinitionParameters) -> OrderConfirmedFlows {
    override fun invoke(scope: Scope, params: DefinitionParameters): OrderConfirmedFlows {
        // No scope lookups or params are used; each call returns a fresh implementation.
        return OrderConfirmedFlowsImpl()
    }
}
