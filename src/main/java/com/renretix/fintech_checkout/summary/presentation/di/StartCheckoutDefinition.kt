/*
 * Builds StartCheckout for Koin, resolving its StartCheckoutDataSource from the scope, which the
 * data-source definition can satisfy with the remote implementation.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.domain.actions.StartCheckout
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StartCheckoutDefinition : ((Scope, DefinitionParameters) -> StartCheckout) {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): StartCheckout {
        return StartCheckout(startCheckoutDataSource = scope.get())
    }
}
