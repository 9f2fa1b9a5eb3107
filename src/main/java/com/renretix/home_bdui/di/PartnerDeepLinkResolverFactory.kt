/*
 * Builds a PartnerDeepLinkResolver for Koin from the LocationDataRepository and the
 * DeeplinkRouter, both resolved from the scope the definition runs in.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.view.fragments.PartnerDeepLinkResolver
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PartnerDeepLinkResolverFactory : (Scope, DefinitionParameters) -> PartnerDeepLinkResolver {
    /**
     * The same LocationDataRepository type also feeds HomeOrchestrationApiClientFactory and
     * ShouldGetInitialDataFactory.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PartnerDeepLinkResolver =
        PartnerDeepLinkResolver(
            scope.get<LocationDataRepository>(),
            scope.get<DeeplinkRouter>(),
        )
}
