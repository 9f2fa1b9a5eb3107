/*
 * Supplies Koin with a GetCitiesTask, resolving its three dependencies from the requesting scope
 * each time it is invoked.
 */
package com.renretix.di.koin.modules

import com.renretix.location_core.services.repositories.CountryRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.search.selectcity.GetCitiesTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCitiesTaskFactory : (Scope, DefinitionParameters) -> GetCitiesTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCitiesTask {
        // Arguments follow the constructor order: connection provider, location data repository,
        // then country repository. If any of the three lacks a definition, the whole build fails.
        return GetCitiesTask(
            scope.get<ConnectionManagerProvider>(),
            scope.get<LocationDataRepository>(),
            scope.get<CountryRepository>()
        )
    }
}
