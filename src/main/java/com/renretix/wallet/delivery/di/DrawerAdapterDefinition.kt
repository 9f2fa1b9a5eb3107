/*
 * Builds a DrawerAdapter from two dependencies, each resolved from the scope by constructor
 * parameter type.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.movements.drawer.DrawerAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val DrawerAdapterDefinition = { scope: Scope, _: DefinitionParameters ->
    DrawerAdapter(scope.get(), scope.get())
}
