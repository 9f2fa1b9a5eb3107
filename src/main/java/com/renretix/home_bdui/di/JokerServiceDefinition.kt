package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.joker.JokerService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds JokerService through JokerServiceFactory. HomeViewModel receives it through scope lookup.
 */
object JokerServiceDefinition : Function2<Scope, DefinitionParameters, JokerService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): JokerService = JokerServiceFactory(scope, parameters)
}
