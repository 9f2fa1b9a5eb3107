/*
 * Creates a BalanceViewModel when Koin asks for one, resolving the wallet balance action and the
 * executor from the calling scope.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.balance.BalanceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BalanceViewModelFactory : (Scope, DefinitionParameters) -> BalanceViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): BalanceViewModel {
        // The definition parameters are ignored, so each call builds a new instance from scope
        // bindings alone.
        return BalanceViewModel(
            getWalletBalanceAction = scope.get(),
            fwfExecutor = scope.get(),
        )
    }
}
