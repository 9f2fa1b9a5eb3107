/*
 * Builds a PutUpdateUserTask from the scope's ConnectionManagerProvider and
 * LocationDataRepository.
 */
package com.renretix.di.koin.modules

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.billing.task.PutUpdateUserTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassNaming")
private object PutUpdateUserTaskFactory : Function2<Scope, DefinitionParameters, PutUpdateUserTask> {
	override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PutUpdateUserTask {
		// Both dependencies are looked up in the invoking scope, the connection provider first. A
		// missing LocationDataRepository binding fails construction after the provider has already
		// been resolved.
		return PutUpdateUserTask(scope.get<ConnectionManagerProvider>(), scope.get<LocationDataRepository>())
	}
}
