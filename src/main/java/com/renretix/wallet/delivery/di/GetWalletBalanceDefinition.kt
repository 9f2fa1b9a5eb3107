/*
 * Builds GetWalletBalance from two scope-resolved dependencies, with no use of the definition
 * parameters.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.actions.GetWalletBalance
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetWalletBalanceDefinition = { scope: Scope, _: DefinitionParameters ->
    GetWalletBalance(scope.get(), scope.get())
}
