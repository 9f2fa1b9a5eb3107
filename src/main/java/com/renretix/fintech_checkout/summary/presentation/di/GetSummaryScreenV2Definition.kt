/*
 * Builds GetSummaryScreenV2 for Koin, taking its repository and the cart-value and
 * selected-instrument setters from the scope each time the definition is invoked.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.domain.actions.GetSummaryScreenV2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSummaryScreenV2Definition : ((Scope, DefinitionParameters) -> GetSummaryScreenV2) {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetSummaryScreenV2 {
        return GetSummaryScreenV2(
            repository = scope.get(),
            setNewCartValue = scope.get(),
            setInstrumentSelectedToPaymentState = scope.get()
        )
    }
}
