/*
 * Koin definition that returns CheckoutBillingFlowImpl as CheckoutBillingFlow, with its
 * deeplinkRouter resolved by type from the scope; the definition parameters are unused.
 */
package com.renretix.checkout.di

import com.renretix.checkout.commons.CheckoutBillingFlowImpl
import com.renretix.commons.flows.checkout.CheckoutBillingFlow
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutBillingFlowDefinition : (Scope, DefinitionParameters) -> CheckoutBillingFlow {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CheckoutBillingFlowImpl(deeplinkRouter = scope.get())
}
