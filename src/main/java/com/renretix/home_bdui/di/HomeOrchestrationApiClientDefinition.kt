package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.apiclient.HomeOrchestrationApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the API client through HomeOrchestrationApiClientFactory. GetLazyComponents and HomeOrchestrationRepository both
 * look it up from the scope.
 */
object HomeOrchestrationApiClientDefinition : Function2<Scope, DefinitionParameters, HomeOrchestrationApiClient> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomeOrchestrationApiClient = HomeOrchestrationApiClientFactory(scope, parameters)
}
