/*
 * Registered with factory in HomeServicesModuleBlock, so every FlagService lookup calls
 * FlagServiceFactory again with that lookup's scope and parameters.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.flags.FlagService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds FlagService through FlagServiceFactory.
 */
object FlagServiceDefinition : Function2<Scope, DefinitionParameters, FlagService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): FlagService = FlagServiceFactory(scope, parameters)
}
