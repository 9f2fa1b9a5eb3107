/*
 * Supplies FintechCheckoutFlows as a FintechCheckoutFlowsImpl, so callers that resolve the
 * interface get this implementation, built with a deep-link router taken from the Koin scope.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.commons.flows.checkout.FintechCheckoutFlows
import com.renretix.fintech_checkout.summary.data.FintechCheckoutFlowsImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FintechCheckoutFlowsDefinition : ((Scope, DefinitionParameters) -> FintechCheckoutFlows) {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FintechCheckoutFlows {
        return FintechCheckoutFlowsImpl(
            deepLinkRouter = scope.get()
        )
    }
}
