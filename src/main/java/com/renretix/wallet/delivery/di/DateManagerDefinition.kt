/*
 * Koin definition that builds a DateManager, ignoring both the scope and any passed parameters.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.infrastructure.DateManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val DateManagerDefinition = { _: Scope, _: DefinitionParameters ->
    DateManager()
}
