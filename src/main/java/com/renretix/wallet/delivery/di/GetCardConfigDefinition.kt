/*
 * Koin definition that builds GetCardConfig from two dependencies looked up in the scope by type.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.actions.GetCardConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetCardConfigDefinition = { scope: Scope, _: DefinitionParameters ->
    GetCardConfig(scope.get(), scope.get())
}
