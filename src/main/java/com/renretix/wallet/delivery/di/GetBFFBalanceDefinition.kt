/*
 * Builds GetBFFBalance from two scope-resolved dependencies; resolution throws if either type has
 * no definition.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.actions.GetBFFBalance
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetBFFBalanceDefinition = { scope: Scope, _: DefinitionParameters ->
    GetBFFBalance(scope.get(), scope.get())
}
