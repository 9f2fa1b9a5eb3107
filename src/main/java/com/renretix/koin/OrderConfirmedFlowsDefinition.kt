/*
 * Supplies a Koin definition that binds the OrderConfirmedFlows interface to a new
 * OrderConfirmedFlowsImpl on each call. It makes no scope lookups and leaves definition parameters
 * unused.
 */
package com.renretix.koin

import com.renretix.activities.orderstatus.confirmation.OrderConfirmedFlowsImpl
import com.renretix.commons.flows.orderstatus.OrderConfirmedFlows
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object OrderConfirmedFlowsDefinition : Function2<Scope, DefinitionParameters, OrderConfirmedFlows> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderConfirmedFlows = OrderConfirmedFlowsImpl()
}
