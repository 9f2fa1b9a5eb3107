/*
 * Creates a MovementsBffViewModel for Koin from the getWalletMovements, fwfExecutor and location
 * bindings in the calling scope.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.movements.MovementsBffViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MovementsBffViewModelFactory : (Scope, DefinitionParameters) -> MovementsBffViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MovementsBffViewModel {
        // The definition parameters are unused, so nothing from the call site changes what is
        // built.
        return MovementsBffViewModel(
            getWalletMovements = scope.get(),
            fwfExecutor = scope.get(),
            location = scope.get(),
        )
    }
}
