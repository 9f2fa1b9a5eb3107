/*
 * Koin definition for MovementsViewModel. It resolves movements, executor, deleteCard and location
 * from the scope, ignoring the definition parameters.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.movements.MovementsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MovementsViewModelFactory : (Scope, DefinitionParameters) -> MovementsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MovementsViewModel {
        // Unlike MovementsBffViewModelFactory, this one also needs deleteCard, so that binding
        // must be resolvable wherever this definition is used.
        return MovementsViewModel(
            getWalletMovements = scope.get(),
            fwfExecutor = scope.get(),
            deleteCard = scope.get(),
            location = scope.get(),
        )
    }
}
