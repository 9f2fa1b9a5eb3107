/*
 * Registered with factory as the first entry of HomeServicesModuleBlock, so each HomeServices
 * lookup runs HomeServicesFactory with the caller's scope and parameters.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.apiclient.HomeServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds HomeServices through HomeServicesFactory.
 */
object HomeServicesDefinition : Function2<Scope, DefinitionParameters, HomeServices> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomeServices = HomeServicesFactory(scope, parameters)
}
