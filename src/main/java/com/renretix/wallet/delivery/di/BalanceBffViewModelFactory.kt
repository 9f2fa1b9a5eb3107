/*
 * Builds a BalanceBffViewModel for Koin, taking its executor, balance repository and tooltip
 * repository from the calling scope.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.balance.BalanceBffViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BalanceBffViewModelFactory : (Scope, DefinitionParameters) -> BalanceBffViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BalanceBffViewModel {
        // Each scope.get() takes its type from the argument it fills, and the definition
        // parameters go unused.
        return BalanceBffViewModel(fwfExecutor = scope.get(), balanceRepository = scope.get(), tooltipRepository = scope.get())
    }
}
