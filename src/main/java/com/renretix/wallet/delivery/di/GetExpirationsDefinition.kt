/*
 * Builds GetExpirations from two dependencies resolved from the scope; definition parameters are
 * never read.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.actions.GetExpirations
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetExpirationsDefinition = { scope: Scope, _: DefinitionParameters ->
    GetExpirations(scope.get(), scope.get())
}
