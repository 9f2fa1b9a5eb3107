/*
 * Produces a new dependency-free RxBus on each call, and OthersModule's single registration makes
 * that bus shared.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.infrastructure.RxBus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RxBusDefinition : (Scope, DefinitionParameters) -> RxBus {
    override fun invoke(scope: Scope, params: DefinitionParameters): RxBus = RxBus()
}
