/*
 * Builds HomeOrchestrationRepository around a HomeOrchestrationApiClient from the scope. The
 * client is a factory definition, so this repository and GetLazyComponents each receive their own
 * client instance.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.apiclient.HomeOrchestrationApiClient
import com.renretix.home_bdui.services.repositories.HomeOrchestrationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeOrchestrationRepositoryDefinition : Function2<Scope, DefinitionParameters, HomeOrchestrationRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomeOrchestrationRepository = HomeOrchestrationRepository(
        homeApiClient = scope.get<HomeOrchestrationApiClient>()
    )
}
