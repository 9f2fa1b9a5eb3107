/*
 * Builds GetLazyComponents around the HomeOrchestrationApiClient resolved from the scope; that
 * client is registered as a factory, so each GetLazyComponents receives a new client.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.actions.GetLazyComponents
import com.renretix.home_bdui.services.apiclient.HomeOrchestrationApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetLazyComponentsDefinition : Function2<Scope, DefinitionParameters, GetLazyComponents> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetLazyComponents = GetLazyComponents(
        homeOrchestrationApiClient = scope.get<HomeOrchestrationApiClient>()
    )
}
