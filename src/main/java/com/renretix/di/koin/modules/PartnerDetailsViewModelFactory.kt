/*
 * Supplies PartnerDetailsViewModel as a Koin-style definition function. Invoke ignores the scope
 * and the parameters and calls the no-argument constructor each time.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.partner.PartnerDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PartnerDetailsViewModelFactory : (Scope,
                        DefinitionParameters) -> PartnerDetailsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = PartnerDetailsViewModel(
    )
}
