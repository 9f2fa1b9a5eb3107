package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.actions.ShouldGetInitialData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds ShouldGetInitialData through ShouldGetInitialDataFactory. It is a factory, so each HomeViewModel gets its
 * own instance.
 */
object ShouldGetInitialDataDefinition : Function2<Scope, DefinitionParameters, ShouldGetInitialData> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ShouldGetInitialData = ShouldGetInitialDataFactory(scope, parameters)
}
