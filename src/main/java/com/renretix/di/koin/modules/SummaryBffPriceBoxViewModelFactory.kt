/*
 * Supplies SummaryBffPriceBoxViewModel as a Koin-style definition function. Invoke ignores the
 * scope and the parameters and calls the no-argument constructor on each call.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.pricebox.SummaryBffPriceBoxViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SummaryBffPriceBoxViewModelFactory : (Scope,
                        DefinitionParameters) -> SummaryBffPriceBoxViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SummaryBffPriceBoxViewModel(
    )
}
