/*
 * Koin definition for ExpirationsViewModel that pairs the getExpirations dependency with a date
 * manager, both resolved from the scope.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.expirations.ExpirationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExpirationsViewModelFactory : (Scope, DefinitionParameters) -> ExpirationsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ExpirationsViewModel {
        // Both arguments are looked up by type, so a missing binding for either stops
        // construction.
        return ExpirationsViewModel(
            getExpirations = scope.get(),
            dateManager = scope.get(),
        )
    }
}
