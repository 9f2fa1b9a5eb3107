/*
 * Creates a UserAddressesLocationsTask for Koin given only the ConnectionManagerProvider, unlike
 * the cities task, which also takes location and country repositories.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.useraddresses.UserAddressesLocationsTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object UserAddressesLocationsTaskFactory : Function2<Scope, DefinitionParameters, UserAddressesLocationsTask> {
	/**
	 * The parametersHolder argument is never read, so the scope alone supplies the dependency.
	 */
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): UserAddressesLocationsTask {
		return UserAddressesLocationsTask(scope.get<ConnectionManagerProvider>())
	}
}
