/*
 * Builds GetWalletMovements from two dependencies, each resolved from the Koin scope by the
 * constructor's parameter type.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.actions.GetWalletMovements
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetWalletMovementsDefinition = { scope: Scope, _: DefinitionParameters ->
    GetWalletMovements(scope.get(), scope.get())
}
