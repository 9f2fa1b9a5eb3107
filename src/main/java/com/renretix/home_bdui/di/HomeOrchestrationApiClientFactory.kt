/*
 * Assembles the HomeOrchestrationApiClient from five dependencies resolved from the scope:
 * HomeServices, location data, a network component mapper, flags and design properties extraction.
 */
package com.renretix.home_bdui.di

import com.renretix.core.backendframework.entities.mapping.NetworkComponentMapper
import com.renretix.home_bdui.global.DesignPropertiesExtractor
import com.renretix.home_bdui.services.apiclient.HomeOrchestrationApiClient
import com.renretix.home_bdui.services.apiclient.HomeServices
import com.renretix.home_bdui.services.flags.FlagService
import com.renretix.models.location.repositories.LocationDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeOrchestrationApiClientFactory : (Scope, DefinitionParameters) -> HomeOrchestrationApiClient {
    /**
     * The FlagService and DesignPropertiesExtractor are the types produced by the factories in
     * this package, and HomeServices comes from HomeServicesFactory. Any of the five that fails to
     * resolve from this scope makes the call throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeOrchestrationApiClient =
        HomeOrchestrationApiClient(
            scope.get<HomeServices>(),
            scope.get<LocationDataRepository>(),
            scope.get<NetworkComponentMapper>(),
            scope.get<FlagService>(),
            scope.get<DesignPropertiesExtractor>()
        )
}
