/*
 * Supplies SummaryBffPriceBoxV2ViewModel as a Koin-style definition function. Invoke ignores both
 * the scope and the parameters and calls the no-argument constructor on every call.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.pricebox.SummaryBffPriceBoxV2ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SummaryBffPriceBoxV2ViewModelFactory : (Scope,
                        DefinitionParameters) -> SummaryBffPriceBoxV2ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SummaryBffPriceBoxV2ViewModel(
    )
}
