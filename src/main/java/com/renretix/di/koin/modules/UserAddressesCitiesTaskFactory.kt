/*
 * Builds a UserAddressesCitiesTask from three scope-resolved dependencies: the connection
 * provider, the location data repository and the country repository.
 */
package com.renretix.di.koin.modules

import com.renretix.location_core.services.repositories.CountryRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.useraddresses.UserAddressesCitiesTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object UserAddressesCitiesTaskFactory : Function2<Scope, DefinitionParameters, UserAddressesCitiesTask> {
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): UserAddressesCitiesTask {
		// Lookups run in argument order, so the first missing binding among the three aborts
		// construction. The definition parameters are ignored, and every dependency comes from
		// this scope.
		return UserAddressesCitiesTask(scope.get<ConnectionManagerProvider>(), scope.get<LocationDataRepository>(), scope.get<CountryRepository>())
	}
}
