/*
 * Koin definition that returns CheckoutFlowImpl for the CheckoutFlows type, with the
 * deeplinkRouter it needs taken from the scope by type.
 */
package com.renretix.checkout.di

import com.renretix.checkout.commons.CheckoutFlowImpl
import com.renretix.commons.flows.checkout.CheckoutFlows
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutFlowsDefinition : (Scope, DefinitionParameters) -> CheckoutFlows {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CheckoutFlowImpl(deeplinkRouter = scope.get())
}
