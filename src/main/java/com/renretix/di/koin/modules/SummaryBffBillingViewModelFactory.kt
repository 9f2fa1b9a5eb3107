/*
 * Gives Koin a SummaryBffBillingViewModel made with its no-argument constructor, so nothing is
 * resolved from the scope, and each invoke returns a new view model.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.billing.SummaryBffBillingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SummaryBffBillingViewModelFactory : Function2<Scope, DefinitionParameters, SummaryBffBillingViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SummaryBffBillingViewModel {
        return SummaryBffBillingViewModel()
    }
}
